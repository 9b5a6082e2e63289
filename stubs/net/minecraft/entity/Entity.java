// Minecraft stand-in.
package net.minecraft.entity;

import net.minecraft.scoreboard.Team;
import net.minecraft.util.math.Vec3d;

public class Entity {
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70131_O = 1.8F, field_70125_A, field_70177_z;
    public Team team;
    public boolean sneaking;

    public Team func_96124_cp() {
        return team;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public float func_70032_d(Entity other) {
        double x = field_70165_t - other.field_70165_t, y = field_70163_u - other.field_70163_u, z = field_70161_v - other.field_70161_v;
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public Vec3d func_174791_d() {
        return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }
}
