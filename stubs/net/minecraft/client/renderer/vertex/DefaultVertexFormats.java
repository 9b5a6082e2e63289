// Minecraft stand-in.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final Object field_181706_f = "POSITION_COLOR";
}
