// LWJGL stand-in.
package org.lwjgl.opengl;

public class GL32 {
    public static final int GL_DEPTH_CLAMP = 0x864F;
}
