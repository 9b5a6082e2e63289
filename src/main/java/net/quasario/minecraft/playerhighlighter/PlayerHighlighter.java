package net.quasario.minecraft.playerhighlighter;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "playerhighlighter", clientSideOnly = true)
public class PlayerHighlighter {
    static Logger logger = LogManager.getLogger("playerhighlighter");

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Each call reads the file again, which is how the tests pick up an edit.
        ModConfig.instance = new ModConfig(event.getSuggestedConfigurationFile());
        MinecraftForge.EVENT_BUS.register(Renderer.instance);
    }
}
