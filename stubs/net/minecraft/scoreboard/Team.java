// Minecraft stand-in.
package net.minecraft.scoreboard;

import net.minecraft.util.text.TextFormatting;

public class Team {
    private final TextFormatting formatting;

    public Team(TextFormatting formatting) {
        this.formatting = formatting;
    }

    public TextFormatting func_178775_l() {
        return formatting;
    }
}
