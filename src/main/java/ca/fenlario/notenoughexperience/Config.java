/*
 * Declares the mod's settings as a Forge config spec and keeps a plain copy of each value in
 * public static fields for the rest of the mod to read. A static initializer builds the spec in
 * three categories: a switch between global and per-source scaling, one global multiplier, and
 * nine per-source multipliers. onLoad is subscribed on the mod event bus by the class annotation
 * and copies the live values into the plain fields whenever a config event arrives.
 */
package ca.fenlario.notenoughexperience;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber(modid = NotEnoughExperience.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    public static final ForgeConfigSpec SPEC;
    /**
     * This field must stay above the static block, because static initializers run in textual
     * order and the block needs the builder to already exist.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * These names become the section names in the config file, and each key defined between a push
     * and its pop is nested under that section.
     */
    private static final String GENERAL_CATEGORY = "General Settings";
    private static final String GLOBAL_CATEGORY = "Global Multiplier";
    private static final String INDIVIDUAL_MULTIPLIER_CATEGORY = "Individual Multipliers";


    /**
     * These are handles into the built spec, and get() on them reads the currently loaded value;
     * the shown code reads them only inside onLoad.
     */
    private static final ForgeConfigSpec.ConfigValue<Boolean> USE_GLOBAL_MULTIPLIER;
    private static final ForgeConfigSpec.ConfigValue<Double> GLOBAL_MULTIPLIER;

    /* Individual Multipliers */

    private static final ForgeConfigSpec.ConfigValue<Double> MINING_MULTIPLIER;
    private static final ForgeConfigSpec.ConfigValue<Double> MOB_MULTIPLIER;
    private static final ForgeConfigSpec.ConfigValue<Double> SMELTING_MULTIPLIER;
    private static final ForgeConfigSpec.ConfigValue<Double> TRADE_MULTIPLIER;
    private static final ForgeConfigSpec.ConfigValue<Double> BREEDING_MULTIPLIER;
    private static final ForgeConfigSpec.ConfigValue<Double> FISHING_MULTIPLIER;
    private static final ForgeConfigSpec.ConfigValue<Double> ENCHANTING_BOTTLE_MULTIPLIER;
    private static final ForgeConfigSpec.ConfigValue<Double> ADVANCEMENT_MULTIPLIER;
    private static final ForgeConfigSpec.ConfigValue<Double> GRINDSTONE_MULTIPLIER;

    /**
     * Utils, Events and the mixins read this snapshot. Until the first config event, these fields
     * hold the Java defaults of false and 0.0, not the spec defaults of true and 1.
     */
    public static double miningMultiplier;
    public static double mobMultiplier;
    public static boolean useGlobalMultiplier;
    public static double globalMultiplier;
    public static double smeltingMultiplier;
    public static double tradeMultiplier;
    public static double breedingMultiplier;
    public static double fishingMultiplier;
    public static double enchantingBottleMultiplier;
    public static double advancementMultiplier;
    public static double grindstoneMultiplier;

    static {
        // Each push is matched by a pop, so the next category starts at the top level instead of
        // being nested inside this one.
        BUILDER.push(GENERAL_CATEGORY);

        // Defaults to true, so by default calculateXP scales every source by globalMultiplier and
        // ignores the individual values below.
        USE_GLOBAL_MULTIPLIER = BUILDER.comment("Choose between using the global multiplier or the individual multipliers")
                .comment("true uses the global multiplier, false uses the individual multipliers")
                .define("useGlobalMultiplier", true);

        BUILDER.pop();

        BUILDER.push(GLOBAL_CATEGORY);

        // Every multiplier defaults to 1, which leaves amounts unchanged, and is range-checked to
        // 0 through 1000000. A multiplier of 0 makes calculateXP return 0.
        GLOBAL_MULTIPLIER = BUILDER.comment("Multiplier for xp dropped from all sources (listed below), useGlobalMultiplier must be true")
                        .defineInRange("globalMultiplier", 1D, 0, 1000000);

        BUILDER.pop();

        BUILDER.push(INDIVIDUAL_MULTIPLIER_CATEGORY);

        // Mining and mob values feed the Events handlers, and the mixins read the others by name.
        // Villagers and wandering traders both use tradeMultiplier.
        MINING_MULTIPLIER = BUILDER.comment("Multiplier for xp dropped by mining ore or other blocks, useGlobalMultiplier must be false")
                .defineInRange("miningMultiplier", 1D, 0, 1000000);

        MOB_MULTIPLIER = BUILDER.comment("Multiplier for xp dropped by mobs, useGlobalMultiplier must be false")
                .defineInRange("mobMultiplier", 1D, 0, 1000000);

        SMELTING_MULTIPLIER = BUILDER.comment("Multiplier for xp dropped by smelting, cooking, or blasting, useGlobalMultiplier must be false")
                .defineInRange("smeltingMultiplier", 1D, 0, 1000000);

        TRADE_MULTIPLIER = BUILDER.comment("Multiplier for xp dropped from trading with villagers or wandering traders, useGlobalMultiplier must be false")
                .defineInRange("tradeMultiplier", 1D, 0, 1000000);

        BREEDING_MULTIPLIER = BUILDER.comment("Multiplier for xp dropped from breeding animals, useGlobalMultiplier must be false")
                .defineInRange("breedingMultiplier", 1D, 0, 1000000);

        FISHING_MULTIPLIER = BUILDER.comment("Multiplier for xp dropped from fishing, useGlobalMultiplier must be false")
                .defineInRange("fishingMultiplier", 1D, 0, 1000000);

        ENCHANTING_BOTTLE_MULTIPLIER = BUILDER.comment("Multiplier for xp dropped from using a bottle o'enchanting, useGlobalMultiplier must be false")
                .defineInRange("enchantingBottleMultiplier", 1D, 0, 1000000);

        ADVANCEMENT_MULTIPLIER = BUILDER.comment("Multiplier for xp dropped from advancements, useGlobalMultiplier must be false")
                .defineInRange("advancementMultiplier", 1D, 0, 1000000);

        GRINDSTONE_MULTIPLIER = BUILDER.comment("Multiplier for xp dropped from the grindstone, useGlobalMultiplier must be false")
                .defineInRange("grindstoneMultiplier", 1D, 0, 1000000);

        BUILDER.pop();

        SPEC = BUILDER.build();
    }

    /**
     * Runs on mod-bus config events and refreshes every plain field from the spec, so a changed
     * server config applies to all later XP calculations.
     */
    @SubscribeEvent
    static void onLoad(final ModConfig.ModConfigEvent event) {
        useGlobalMultiplier = USE_GLOBAL_MULTIPLIER.get();
        globalMultiplier = GLOBAL_MULTIPLIER.get();

        miningMultiplier = MINING_MULTIPLIER.get();
        mobMultiplier = MOB_MULTIPLIER.get();
        smeltingMultiplier = SMELTING_MULTIPLIER.get();
        tradeMultiplier = TRADE_MULTIPLIER.get();
        breedingMultiplier = BREEDING_MULTIPLIER.get();
        fishingMultiplier = FISHING_MULTIPLIER.get();
        enchantingBottleMultiplier = ENCHANTING_BOTTLE_MULTIPLIER.get();
        advancementMultiplier = ADVANCEMENT_MULTIPLIER.get();
        grindstoneMultiplier = GRINDSTONE_MULTIPLIER.get();
    }
}
