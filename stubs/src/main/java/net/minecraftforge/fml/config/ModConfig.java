// Stand-in for Forge.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }

    /** Posted on a mod's bus when its config is loaded. */
    public static class ModConfigEvent {
    }
}
