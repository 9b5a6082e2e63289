// Stand-in for Minecraft's EntityLiving, of the creature type it is made with.
package net.minecraft.entity;

public class EntityLiving extends Entity {
    private final EnumCreatureType type;

    public EntityLiving(EnumCreatureType type) {
        this.type = type;
    }

    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        return type == this.type;
    }
}
