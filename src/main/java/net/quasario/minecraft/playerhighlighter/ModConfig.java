package net.quasario.minecraft.playerhighlighter;

import java.io.File;

import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Configuration;

/**
 * The settings file; one that misses a key is saved again with its default.
 */
class ModConfig {
    /**
     * Set by PlayerHighlighter.preInit, and replaced each time it runs.
     */
    static ModConfig instance;

    final Configuration config;

    ModConfig(File file) {
        config = new Configuration(file);
        // Each entity category gets the same six keys: enabled, 64 for both distances, and white
        // as 255 per channel.
        for (String category : new String[] {"cfg.entities.players", "cfg.entities.monsters", "cfg.entities.creatures", "cfg.entities.other"}) {
            config.get(category, "cfg.entities.enable", true);
            config.get(category, "cfg.entities.max_distance", 64);
            config.get(category, "cfg.entities.max_vertical_distance", 64);
            config.get(category, "cfg.entities.color.red", 255);
            config.get(category, "cfg.entities.color.green", 255);
            config.get(category, "cfg.entities.color.blue", 255);
        }
        // Kept as the enum's name so that fromString can read it back.
        config.get("cfg.entities.players", "cfg.entities.players.display_mode", PlayerDisplayMode.ALL.name());
        config.get("cfg.entities.players", "cfg.entities.players.ignore_fake", true);
        config.get("cfg.entities.players", "cfg.entities.players.respect_team_colors", true);
        config.get("cfg.lines", "cfg.lines.camera_distance", 1.0D);
        config.get("cfg.lines", "cfg.lines.width", 1.0D);
        config.get("cfg.lines", "cfg.lines.smooth", true);
        config.get("cfg.lines", "cfg.lines.infinite", false);
        if (config.hasChanged())
            config.save();
    }

    /**
     * Throws NullPointerException if called before preInit has set instance.
     */
    static ConfigCategory getPlayerConfig() {
        return instance.config.getCategory("cfg.entities.players");
    }

    enum PlayerDisplayMode {
        TEAM_ONLY, ENEMY_ONLY, ALL;

        // null where no mode has that name
        static PlayerDisplayMode fromString(String name) {
            for (PlayerDisplayMode mode : values()) {
                if (mode.name().equals(name))
                    return mode;
            }
            return null;
        }
    }
}
