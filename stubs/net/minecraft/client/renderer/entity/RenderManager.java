// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft.GameSettings;

public class RenderManager {
    public GameSettings field_78733_k;
}
