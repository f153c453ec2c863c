/*
 * Mod entry point. The constructor registers an Events instance on the Forge game event bus and
 * registers Config.SPEC as a server config, whose load events Config receives through its own
 * mod-bus annotation.
 */
package ca.fenlario.notenoughexperience;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(NotEnoughExperience.MODID)
public class NotEnoughExperience {

    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MODID = "notenoughexperience";

    public NotEnoughExperience() {
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new Events());
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, Config.SPEC);
    }
}
