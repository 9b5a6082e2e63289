// Minecraft stand-in.
package net.minecraft.util.text;

public enum TextFormatting {
    BLUE('9'), GOLD('6'), RED('c'), BOLD('l');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    public boolean func_96302_c() {
        return Character.digit(code, 16) >= 0;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
