// Stand-in for LWJGL's GL32.
package org.lwjgl.opengl;

public class GL32 {
    public static final int GL_DEPTH_CLAMP = 0x864F;
}
