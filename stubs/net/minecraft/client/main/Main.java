// The example, in the game's place: loads the mod, posts a frame and prints the lines drawn.
package net.minecraft.client.main;

import java.io.File;
import java.util.*;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.network.*;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.*;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.quasario.minecraft.playerhighlighter.PlayerHighlighter;

import org.lwjgl.opengl.*;

public class Main {
    public static void main(String[] args) {
        new PlayerHighlighter().preInit(new FMLPreInitializationEvent(new File("config", "playerhighlighter.cfg")));

        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = place(new EntityPlayer(new GameProfile(UUID.randomUUID())), 0, 0);
        mc.field_71439_g.team = new Team(TextFormatting.BLUE);
        mc.connection = new NetHandlerPlayClient(new ArrayList<>());
        frame(player(mc.field_71439_g.team, 8, 0), player(new Team(TextFormatting.RED), 0, 20), place(new EntityOtherPlayerMP(new GameProfile(null)), -10, 0),
            place(new EntityLiving(EnumCreatureType.MONSTER), 30, 0),
            place(new EntityLiving(EnumCreatureType.CREATURE), 0, -12),
            place(new EntityAmbientCreature(), 3, 3),
            place(new Entity(), 2, 2));

        Tessellator tessellator = Tessellator.func_178181_a();
        for (int i = 0; i < tessellator.drawn.size(); i++) {
            System.out.printf((i % 2 == 0 ? "line from" : "       to") + " (%.2f, %.2f, %.2f) colour %.2f %.2f %.2f alpha %.2f%n",
                Arrays.stream(tessellator.drawn.get(i)).boxed().toArray());
        }
        System.out.printf("width %.1f, smooth %b, depth clamp %b%n", tessellator.drawnLineWidth,
            tessellator.drawnCapabilities.contains(GL11.GL_LINE_SMOOTH), tessellator.drawnCapabilities.contains(GL32.GL_DEPTH_CLAMP));
    }

    public static void frame(Entity... entities) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e.loadedEntities.clear();
        mc.field_71441_e.loadedEntities.add(mc.field_71439_g);
        mc.field_71441_e.loadedEntities.addAll(Arrays.asList(entities));
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
    }

    public static EntityOtherPlayerMP player(Team team, double x, double z) {
        EntityOtherPlayerMP player = place(new EntityOtherPlayerMP(new GameProfile(UUID.randomUUID())), x, z);
        player.team = team;
        Minecraft.func_71410_x().connection.func_175106_d().add(new NetworkPlayerInfo(player.func_146103_bH()));
        return player;
    }

    public static <T extends Entity> T place(T entity, double x, double z) {
        entity.field_70165_t = x;
        entity.field_70163_u = 64;
        entity.field_70161_v = z;
        return entity;
    }
}
