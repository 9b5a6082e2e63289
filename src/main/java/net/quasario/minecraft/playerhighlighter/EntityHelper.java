package net.quasario.minecraft.playerhighlighter;

import java.util.Collection;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.config.ConfigCategory;

/**
 * Maps an entity to the config category key that controls its line; a null result means the entity
 * gets no line.
 */
class EntityHelper {
    static String getEntityCategory(Entity entity) {
        // EntityOtherPlayerMP must be tested before EntityPlayer, because any other EntityPlayer
        // falls into the next branch and returns null.
        if (entity instanceof EntityOtherPlayerMP) {
            // Check whether we want to render this player, if he's a team mate etc.
            if (isFakePlayer((EntityOtherPlayerMP) entity))
                return null;

            // Only players with a team go through the display-mode filter; players without a team
            // are always shown once they pass the fake-player check.
            Team team = entity.func_96124_cp();
            if (team != null) {
                ModConfig.PlayerDisplayMode displayMode;
                displayMode = ModConfig.PlayerDisplayMode.fromString(ModConfig.getPlayerConfig().get("cfg.entities.players.display_mode").getString());
                // An unrecognised display mode only logs a warning, and the player is shown as if
                // no filter were set.
                if (displayMode == null) {
                    PlayerHighlighter.logger.warn("Getting displayMode from config should have never returned null. What happened?");
                } else {
                    // If the client's own team is null, equals is false, so TEAM_ONLY hides this
                    // player and ENEMY_ONLY shows them.
                    boolean sameTeam = team.equals(Minecraft.func_71410_x().field_71439_g.func_96124_cp());
                    // Any other mode falls through and the player is shown.
                    switch (displayMode) {
                        // in both switch cases, if the condition is true, just don't return any category (no render)
                        case TEAM_ONLY:
                            if (!sameTeam)
                                return null;
                            break;
                        case ENEMY_ONLY:
                            if (sameTeam)
                                return null;
                            break;
                    }
                }
            }
            return "cfg.entities.players";
        } else if (entity instanceof EntityPlayer) {
            return null;
        } else if (entity instanceof EntityLiving) {
            EntityLiving entityLiving = (EntityLiving) entity;
            // Ambient creatures are dropped before the type checks, even if they would also match
            // a type below.
            if (entity instanceof EntityAmbientCreature) {
                return null;
            } else if (entityLiving.isCreatureType(EnumCreatureType.MONSTER, false)) {
                return "cfg.entities.monsters";
            } else if (entityLiving.isCreatureType(EnumCreatureType.CREATURE, false) || entityLiving.isCreatureType(EnumCreatureType.WATER_CREATURE, false)) {
                return "cfg.entities.creatures";
            } else {
                return "cfg.entities.other";
            }
        }

        return null;
    }

    /**
     * Check whether the player specified is not a real player client-side.
     * Used inside the EntityHelper.getEntityCategory function
     * @param player the player entity to check
     * @return false if fake player detection is disabled or the player is in NetHandlerPlayClient.getPlayerInfoMap, true otherwise
     */
    private static boolean isFakePlayer(EntityOtherPlayerMP player) {
        if (!ModConfig.getPlayerConfig().get("cfg.entities.players.ignore_fake").getBoolean()) {
            // detection disabled - treat every player as real
            return false;
        }

        UUID playerUUID = player.func_146103_bH().getId();
        if (playerUUID == null)  // uuid is NULL when the player is fake
            return true;
        NetHandlerPlayClient nhpc = Minecraft.func_71410_x().func_147114_u();
        if (nhpc == null)  // no connection to look the player up in
            return true;
        Collection<NetworkPlayerInfo> playerInfoMap = nhpc.func_175106_d();
        // A player counts as real only if their UUID is among the connection's player-info
        // entries; an empty collection makes every player fake.
        for (NetworkPlayerInfo npi : playerInfoMap) {
            if (playerUUID.equals(npi.func_178845_a().getId())) {
                return false;
            }
        }
        return true;
    }

    static RGBColor getRenderColor(ConfigCategory configCategory, Entity entity) {
        Team team = entity.func_96124_cp();
        // respect team color when the config value is set and the entity has a team
        if (team != null && ModConfig.getPlayerConfig().get("cfg.entities.players.respect_team_colors").getBoolean()) {
            TextFormatting teamTF = team.func_178775_l();
            // A formatting that fails func_96302_c falls back to the category colour.
            if (teamTF != null && teamTF.func_96302_c()) {
                // look up the RGB value of the team's formatting color code
                int color = Minecraft.func_71410_x().field_71466_p.func_175064_b(teamTF.toString().charAt(1));
                // Splits a packed 0xRRGGBB value into 0..1 floats, e.g. 0xFF5555 gives 1.0, 0.333
                // and 0.333.
                return new RGBColor((color >> 16) / 255f, ((color >> 8) & 0xFF) / 255f, (color & 0xFF) / 255f);
            }
        }
        // Get the color from respective category (when no team color)
        float red = configCategory.get("cfg.entities.color.red").getInt() / 255f;
        float green = configCategory.get("cfg.entities.color.green").getInt() / 255f;
        float blue = configCategory.get("cfg.entities.color.blue").getInt() / 255f;
        return new RGBColor(red, green, blue);
    }
}
