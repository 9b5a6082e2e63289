// Minecraft stand-in.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;

public class EntityAmbientCreature extends EntityLiving {
    public EntityAmbientCreature() {
        super(EnumCreatureType.AMBIENT);
    }
}
