// Stand-in for Minecraft's tessellator: keeps the vertices, width and capabilities of the last draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
