// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public EntityPlayer field_71439_g;
    public final WorldClient field_71441_e = new WorldClient();
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public NetHandlerPlayClient connection;
    private final RenderManager renderManager = new RenderManager();

    private Minecraft() {
        renderManager.field_78733_k = field_71474_y;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public NetHandlerPlayClient func_147114_u() {
        return connection;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public static class GameSettings {
        public int field_74320_O;
        public boolean field_74336_f = true;
    }

    public static class WorldClient {
        public final List<Entity> loadedEntities = new ArrayList<>();

        public List<Entity> func_72910_y() {
            return loadedEntities;
        }
    }

    public static class FontRenderer {
        private static final int[] COLORS = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
            0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};

        public int func_175064_b(char code) {
            return COLORS[Character.digit(code, 16)];
        }
    }
}
