/*
 * Draws a line from the viewer to each qualifying entity after the world is rendered.
 * onRenderWorldLast works out the line origin, sets the GL state, asks EntityHelper for each
 * entity's config category and color, gathers two vertices per entity into one line batch, draws
 * it and restores the state. The config is read again during cleanup, so enableGlConstants and
 * disableGlConstants work as a pair around the batch.
 */
package net.quasario.minecraft.playerhighlighter;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL32;

public class Renderer {
    /**
     * Shared handler instance used for event registration.
     */
    static Renderer instance = new Renderer();

    private static Minecraft mc = Minecraft.func_71410_x();

    /**
     * When false, the handler returns before any GL state or view setting is changed.
     */
    public static boolean drawLines = true;
    
    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        ModConfig config = ModConfig.instance;

        if (!drawLines)
            return;
        
        final RenderManager renderManager = mc.func_175598_ae();
        final boolean firstPerson;
        // If anything in this chain is null, the error is logged and the frame is skipped before
        // any state needs restoring.
        try {
            firstPerson = renderManager.field_78733_k.field_74320_O == 0;
        } catch (NullPointerException e) {
            PlayerHighlighter.logger.catching(e);
            return;
        }

        Vec3d vec = mc.field_71439_g.func_174791_d();
        double mx = vec.field_72450_a;
        double mz = vec.field_72449_c;
        // The origin sits 0.35 below eye height.
        double my = vec.field_72448_b + mc.field_71439_g.func_70047_e() - 0.35D;
        if (firstPerson) {
            // move the origin of the lines to camera position when in first person
            double drawBeforeCameraDist = ModConfig.instance.config.getCategory("cfg.lines").get("cfg.lines.camera_distance").getDouble();
            // Both angles are shifted 90 degrees and converted to radians. With both fields at 0,
            // pitch and yaw are 90 degrees, so the whole distance goes to z.
            double pitch = (mc.field_71439_g.field_70125_A + 90) * Math.PI / 180;
            double yaw = (mc.field_71439_g.field_70177_z + 90) * Math.PI / 180;
            // With pitch field -90 the angle becomes 0, so sin is 0 and the whole distance goes to
            // y (straight up); yaw field -90 with pitch field 0 sends it all to x.
            mx += Math.sin(pitch) * Math.cos(yaw) * drawBeforeCameraDist;
            mz += Math.sin(pitch) * Math.sin(yaw) * drawBeforeCameraDist;
            my += Math.cos(pitch) * drawBeforeCameraDist;
        }

        // ================ Prepare rendering ================ //
        enableGlConstants();

        // move origin to 0,0,0 - needed to render lines
        boolean oldBobbing = mc.field_71474_y.field_74336_f;
        // The view bobbing flag is cleared while lines are drawn and restored from oldBobbing
        // after the batch is drawn.
        mc.field_71474_y.field_74336_f = false;
        // Shifting by the negative player position lets the vertices below be given in world
        // coordinates.
        GlStateManager.func_179137_b(-mc.field_71439_g.field_70165_t, -mc.field_71439_g.field_70163_u, -mc.field_71439_g.field_70161_v);

        // ================ RENDER LINES HERE ================ //

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder vertexBuffer = tessellator.func_178180_c();
        // Each entity that passes all checks adds exactly two vertices, and every skip happens
        // before the first one, so the line pairs stay aligned.
        vertexBuffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);

        List<Entity> list = mc.field_71441_e.func_72910_y();
        for (Entity entity : list) {
            String configCategoryString = EntityHelper.getEntityCategory(entity);
            if (configCategoryString == null) {
                continue;
            }
            ConfigCategory configCategory = config.config.getCategory(configCategoryString);

            // Checks, and Modifiers
            if (!configCategory.get("cfg.entities.enable").getBoolean())
                continue;

            // The end point is 0.5 below the entity's height, 0.25 lower still when that flag is
            // true; for height 1.8 that is 1.3, or 1.05.
            float heightOffset = entity.field_70131_O - 0.5F - (entity.func_70093_af() ? 0.25F : 0.0F);
            float distance = entity.func_70032_d(mc.field_71439_g);
            float maxDistance = configCategory.get("cfg.entities.max_distance").getInt();
            if (distance > maxDistance) continue;
            // Vertical gap is measured from one block above the player's feet.
            float vertDistance = Math.abs((float) ((mc.field_71439_g.field_70163_u + 1) - entity.field_70163_u));
            if (vertDistance > configCategory.get("cfg.entities.max_vertical_distance").getInt())
                continue;
            // Alpha falls to zero at half the max distance, then is clamped: max 64 and distance
            // 16 gives 1 - 16/32 = 0.5; distance 24 or more gives 0.25.
            float alpha = 1.0F - distance / (maxDistance / 2.0F);
            if (alpha < 0.25F)
                alpha = 0.25F;
            else if (alpha > 1.0F)
                alpha = 1.0F;

            // The start vertex is fully transparent, so each line fades in toward the target
            // color.
            vertexBuffer.func_181662_b(mx, my, mz).func_181666_a(1, 0, 0, 0.0F).func_181675_d(); // line start at the viewer, fully transparent
            RGBColor color = EntityHelper.getRenderColor(configCategory, entity);
            vertexBuffer.func_181662_b(entity.field_70165_t, entity.field_70163_u + heightOffset, entity.field_70161_v).func_181666_a(color.red, color.green, color.blue, alpha).func_181675_d();
        }

        // ================ DRAW LINES ================ //
        tessellator.func_78381_a();

        // ================ CLEAN UP AND EXIT ================ //

        mc.field_71474_y.field_74336_f = oldBobbing;
        disableGlConstants();
    }

    /**
     * Set up the OpenGL state used when rendering the lines
     */
    private void enableGlConstants() {
        GlStateManager.func_179094_E();

        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179090_x();
        GlStateManager.func_179097_i();
        GlStateManager.func_179132_a(false);

        // Smoothing is set either way, but depth clamp is only switched on when configured.
        if (ModConfig.instance.config.getCategory("cfg.lines").get("cfg.lines.smooth").getBoolean())
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
        else
            GL11.glDisable(GL11.GL_LINE_SMOOTH);

        if (ModConfig.instance.config.getCategory("cfg.lines").get("cfg.lines.infinite").getBoolean())
            GL11.glEnable(GL32.GL_DEPTH_CLAMP);

        // The double config value is narrowed to float for line width.
        GlStateManager.func_187441_d((float) ModConfig.instance.config.getCategory("cfg.lines").get("cfg.lines.width").getDouble());
    }

    /**
     * Reset the OpenGL constants back to the mincraft default draw state.
     */
    private void disableGlConstants() {
        // Mirrors the checks in enableGlConstants, disabling only what was enabled under the same
        // settings.
        if (ModConfig.instance.config.getCategory("cfg.lines").get("cfg.lines.smooth").getBoolean())
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
        if (ModConfig.instance.config.getCategory("cfg.lines").get("cfg.lines.infinite").getBoolean())
            GL11.glDisable(GL32.GL_DEPTH_CLAMP);

        GlStateManager.func_179098_w();
        GlStateManager.func_179126_j();
        // Turns back on the flag that enableGlConstants passed as false.
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179121_F();
    }
}
