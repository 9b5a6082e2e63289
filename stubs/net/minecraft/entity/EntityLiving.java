// Minecraft stand-in.
package net.minecraft.entity;

public class EntityLiving extends Entity {
    private final EnumCreatureType type;

    public EntityLiving(EnumCreatureType type) {
        this.type = type;
    }

    /**
     * Compares a stored type and ignores forSpawnCount; Forge checks the entity's class.
     */
    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        return type == this.type;
    }
}
