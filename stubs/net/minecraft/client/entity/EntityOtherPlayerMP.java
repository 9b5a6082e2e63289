// Minecraft stand-in.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayer;

public class EntityOtherPlayerMP extends EntityPlayer {
    public EntityOtherPlayerMP(GameProfile profile) {
        super(profile);
    }
}
