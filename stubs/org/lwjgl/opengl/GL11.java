// LWJGL stand-in: keeps the enabled capabilities.
package org.lwjgl.opengl;

import java.util.*;

public class GL11 {
    public static final int GL_LINES = 0x1, GL_LINE_SMOOTH = 0xB20, GL_SRC_ALPHA = 0x302, GL_ONE_MINUS_SRC_ALPHA = 0x303;
    public static final Set<Integer> enabled = new HashSet<>();

    /**
     * Only records the capability; LWJGL calls OpenGL.
     */
    public static void glEnable(int capability) {
        enabled.add(capability);
    }

    public static void glDisable(int capability) {
        enabled.remove(capability);
    }
}
