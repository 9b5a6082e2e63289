// Minecraft stand-in.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.Entity;

public class EntityPlayer extends Entity {
    private final GameProfile profile;

    public EntityPlayer(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }
}
