// Minecraft stand-in: a vertex is {x, y, z, red, green, blue, alpha}.
package net.minecraft.client.renderer;

import java.util.*;

public class BufferBuilder {
    final List<double[]> vertices = new ArrayList<>();
    private double[] vertex;

    /**
     * Ignores mode and format, unlike the game's.
     */
    public void func_181668_a(int mode, Object format) {
        vertices.clear();
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        vertex = new double[] {x, y, z, 0, 0, 0, 0};
        return this;
    }

    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) {
        vertex = new double[] {vertex[0], vertex[1], vertex[2], red, green, blue, alpha};
        return this;
    }

    public void func_181675_d() {
        vertices.add(vertex);
    }
}
