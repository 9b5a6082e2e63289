package net.quasario.minecraft.playerhighlighter;

import static net.minecraft.client.main.Main.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.main.Main;
import net.minecraft.client.network.*;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.*;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.*;

/**
 * All tests share one Minecraft and one Tessellator, so start() resets the viewer, connection and
 * settings that tests change.
 */
public class PlayerHighlighterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Minecraft mc = Minecraft.func_71410_x();
    private final Tessellator tessellator = Tessellator.func_178181_a();

    private File file;

    @Before
    public void start() {
        file = new File(folder.getRoot(), "playerhighlighter.cfg");
        load();
        // The viewer stands at x 0, z 0 and, like every placed entity, at y 64.
        mc.field_71439_g = place(new EntityPlayer(new GameProfile(UUID.randomUUID())), 0, 0);
        mc.connection = new NetHandlerPlayClient(new ArrayList<>());
        // framesDrawAsSetOrAreSkipped sets this to 0, which moves where lines start.
        mc.field_71474_y.field_74320_O = 1;
        // Set again here because framesDrawAsSetOrAreSkipped makes it null.
        mc.func_175598_ae().field_78733_k = mc.field_71474_y;
    }

    private void load() {
        new PlayerHighlighter().preInit(new FMLPreInitializationEvent(file));
    }

    /** Sets a key, or category/key, in the settings file, then starts again. */
    private void set(String key, Object value) throws IOException {
        List<String> lines = Files.readAllLines(file.toPath());
        // Matches by substring, so a bare key changes that key in every category, and a key not in
        // the file changes nothing.
        lines.replaceAll(line -> line.contains(key + "=") ? line.substring(0, line.indexOf('=') + 1) + value : line);
        Files.write(file.toPath(), lines);
        load();
    }

    private static EntityLiving monster(double x) {
        return place(new EntityLiving(EnumCreatureType.MONSTER), x, 0);
    }

    /** Returns how many lines the frame drew. */
    private int frame(Entity... entities) {
        tessellator.drawn.clear();
        Main.frame(entities);
        // Each line has two vertices.
        return tessellator.drawn.size() / 2;
    }

    /** Vertex 2n starts line n, 2n + 1 ends it: x, y, z, red, green, blue, alpha. */
    private void assertVertex(int index, double... expected) {
        // Compares only the first expected.length values, so a position-only check ignores colour.
        assertArrayEquals(expected, Arrays.copyOf(tessellator.drawn.get(index), expected.length), 0.001);
    }

    @Test
    public void firstStartWritesDefaultsAndEditsAreUsedAtNextStart() throws IOException {
        // One line per key: 4 categories × 6 keys + 3 player keys + 4 line keys = 31.
        assertEquals(31, Files.readAllLines(file.toPath()).size());
        set("cfg.entities.monsters/cfg.entities.max_distance", 10);
        // The monster at x 16 is past the new limit of 10.
        assertEquals(0, frame(monster(16)));
    }

    @Test
    public void linesGoToEntitiesByCategoryWithinTheirSettings() throws IOException {
        set("cfg.entities.creatures/cfg.entities.color.green", 0);
        // Only two of the four entities get a line.
        assertEquals(2, frame(place(new EntityLiving(EnumCreatureType.WATER_CREATURE), 0, 8),
            place(new EntityAmbientCreature(), 3, 3), place(new Entity(), 2, 2), place(new EntityLiving(null), 0, -4)));
        assertVertex(1, 0, 65.3, 8, 1, 0, 1, 0.75);

        EntityLiving monster = monster(16);
        monster.sneaking = true;
        frame(monster);
        assertVertex(1, 16, 65.05, 0, 1, 1, 1, 0.5);
        frame(monster(40));
        assertVertex(1, 40, 65.3, 0, 1, 1, 1, 0.25);
        set("cfg.entities.monsters/cfg.entities.max_vertical_distance", 3);
        // y 61 is 3 below the viewer's 64, and with the limit at 3 no line is drawn.
        monster.field_70163_u = 61;
        assertEquals(0, frame(monster));
        set("cfg.entities.monsters/cfg.entities.enable", false);
        assertEquals(0, frame(monster(16)));
    }

    @Test
    public void teamColoursReplaceTheCategoryColour() throws IOException {
        set("cfg.entities.monsters/cfg.entities.color.red", 0);
        EntityLiving gold = monster(16), bold = monster(8);
        // GOLD gives 1, 0.667, 0, which is each team colour channel over 255; BOLD is not a
        // colour, so the category colour (red 0) stays.
        gold.team = new Team(TextFormatting.GOLD);
        bold.team = new Team(TextFormatting.BOLD);
        frame(gold, bold);
        assertVertex(1, 16, 65.3, 0, 1, 0.667, 0);
        assertVertex(3, 8, 65.3, 0, 0, 1, 1);
        set("cfg.entities.players.respect_team_colors", false);
        frame(gold);
        assertVertex(1, 16, 65.3, 0, 0, 1, 1);
    }

    @Test
    public void playersAreShownByTeamAndFakeOnesSkipped() throws IOException {
        mc.field_71439_g.team = new Team(TextFormatting.BLUE);
        EntityOtherPlayerMP mate = player(mc.field_71439_g.team, 10, 0), enemy = player(new Team(TextFormatting.RED), 0, 10);
        set("cfg.entities.players.display_mode", "TEAM_ONLY");
        assertEquals(1, frame(mate));
        assertEquals(0, frame(enemy));
        set("cfg.entities.players.display_mode", "ENEMY_ONLY");
        assertEquals(0, frame(mate));
        assertEquals(1, frame(enemy));
        set("cfg.entities.players.display_mode", "NOBODY");
        assertEquals(2, frame(mate, enemy));

        EntityOtherPlayerMP noUUID = place(new EntityOtherPlayerMP(new GameProfile(null)), 5, 0), listed = player(null, 10, 0);
        EntityOtherPlayerMP unlisted = place(new EntityOtherPlayerMP(new GameProfile(UUID.randomUUID())), 0, 10);
        // With ignore_fake on, only the listed player is drawn; one with no UUID or with no entry
        // in the connection's list is skipped.
        assertEquals(1, frame(noUUID, unlisted, listed));
        mc.connection = null;
        // Without a connection, even a listed player is skipped.
        assertEquals(0, frame(listed));
        set("cfg.entities.players.ignore_fake", false);
        // With ignore_fake off, both are drawn, connection or not.
        assertEquals(2, frame(noUUID, unlisted));
    }

    @Test
    public void framesDrawAsSetOrAreSkipped() throws IOException {
        set("cfg.lines.width", 3.5);
        set("cfg.lines.infinite", true);
        frame(monster(16));
        assertVertex(0, 0, 65.18, 0);
        assertEquals(3.5, tessellator.drawnLineWidth, 0.001);
        // Line smoothing and, with infinite on, depth clamp are enabled during the draw.
        assertEquals(new HashSet<>(Arrays.asList(GL11.GL_LINE_SMOOTH, GL32.GL_DEPTH_CLAMP)), tessellator.drawnCapabilities);
        // After the frame, every capability is disabled and field_74336_f is true.
        assertTrue(GL11.enabled.isEmpty() && mc.field_71474_y.field_74336_f);

        set("cfg.lines.smooth", false);
        set("cfg.lines.camera_distance", 2);
        mc.field_71474_y.field_74320_O = 0;
        mc.field_71439_g.field_70125_A = -30;
        mc.field_71439_g.field_70177_z = -90;
        frame(monster(16));
        // With camera distance 2: 2 × cos 30° = 1.732 along x and 2 × sin 30° = 1 up from 65.18.
        assertVertex(0, 1.732, 66.18, 0);
        assertFalse(tessellator.drawnCapabilities.contains(GL11.GL_LINE_SMOOTH));

        // drawLines is static, so it is set back for the tests that follow.
        Renderer.drawLines = false;
        assertEquals(0, frame(monster(16)));
        Renderer.drawLines = true;
        // A render manager without settings makes the frame draw nothing.
        mc.func_175598_ae().field_78733_k = null;
        assertEquals(0, frame(monster(16)));
    }
}
