// Minecraft stand-in: keeps only the line width.
package net.minecraft.client.renderer;

public class GlStateManager {
    static float lineWidth = 1;

    /**
     * These do nothing here; the game's versions change OpenGL state.
     */
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179118_c() {}
    public static void func_179141_d() {}
    public static void func_179147_l() {}
    public static void func_179084_k() {}
    public static void func_179112_b(int source, int destination) {}
    public static void func_179090_x() {}
    public static void func_179098_w() {}
    public static void func_179097_i() {}
    public static void func_179126_j() {}
    public static void func_179132_a(boolean flag) {}
    public static void func_179137_b(double x, double y, double z) {}

    public static void func_187441_d(float width) {
        lineWidth = width;
    }
}
