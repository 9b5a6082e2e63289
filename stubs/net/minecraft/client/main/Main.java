// The example, in the game's place: loads the mod, gives it a world, posts a frame, prints the lines.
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
        Team blue = new Team(TextFormatting.BLUE);
        mc.field_71439_g = place(new EntityPlayer(new GameProfile(UUID.randomUUID())), blue, 0, 0);
        EntityPlayer mate = place(new EntityOtherPlayerMP(new GameProfile(UUID.randomUUID())), blue, 8, 0);
        EntityPlayer enemy = place(new EntityOtherPlayerMP(new GameProfile(UUID.randomUUID())), new Team(TextFormatting.RED), 0, 20);
        mc.connection = new NetHandlerPlayClient(Arrays.asList(new NetworkPlayerInfo(mate.func_146103_bH()), new NetworkPlayerInfo(enemy.func_146103_bH())));
        frame(mate, enemy, place(new EntityOtherPlayerMP(new GameProfile(null)), null, -10, 0),
            place(new EntityLiving(EnumCreatureType.MONSTER), null, 30, 0),
            place(new EntityLiving(EnumCreatureType.CREATURE), null, 0, -12),
            place(new EntityAmbientCreature(), null, 3, 3),
            place(new Entity(), null, 2, 2));

        Tessellator tessellator = Tessellator.func_178181_a();
        for (int i = 0; i < tessellator.drawn.size(); i += 2) {
            double[] start = tessellator.drawn.get(i), end = tessellator.drawn.get(i + 1);
            System.out.printf("line (%.2f, %.2f, %.2f) -> (%.2f, %.2f, %.2f) colour %.2f %.2f %.2f alpha %.2f -> %.2f%n",
                start[0], start[1], start[2], end[0], end[1], end[2], end[3], end[4], end[5], start[6], end[6]);
        }
        System.out.printf("width %.1f, smooth %b, depth clamp %b%n", tessellator.drawnLineWidth,
            tessellator.drawnCapabilities.contains(GL11.GL_LINE_SMOOTH), tessellator.drawnCapabilities.contains(GL32.GL_DEPTH_CLAMP));
    }

    /** Posts one frame in a world of the own player and these entities. */
    public static void frame(Entity... entities) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = new Minecraft.WorldClient();
        mc.field_71441_e.loadedEntities.add(mc.field_71439_g);
        mc.field_71441_e.loadedEntities.addAll(Arrays.asList(entities));
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
    }

    public static <T extends Entity> T place(T entity, Team team, double x, double z) {
        entity.field_70165_t = x;
        entity.field_70163_u = 64;
        entity.field_70161_v = z;
        entity.team = team;
        return entity;
    }
}
