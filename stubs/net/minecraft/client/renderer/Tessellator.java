// Minecraft stand-in: keeps what the last draw held.
package net.minecraft.client.renderer;

import java.util.*;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    private static final Tessellator instance = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();
    public List<double[]> drawn = new ArrayList<>();
    public float drawnLineWidth;
    public Set<Integer> drawnCapabilities;

    public static Tessellator func_178181_a() {
        return instance;
    }

    public BufferBuilder func_178180_c() {
        return buffer;
    }

    public void func_78381_a() {
        drawn = new ArrayList<>(buffer.vertices);
        drawnLineWidth = GlStateManager.lineWidth;
        drawnCapabilities = new HashSet<>(GL11.enabled);
    }
}
