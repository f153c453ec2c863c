/*
 * Runs the mod end to end: mods load once, then each check writes a server config into a shared
 * temporary world, reloads every server config and asks Main.experience what a source gives for an
 * amount. The world and the registered configs persist across tests, so each call deletes the
 * previous file first.
 */
package ca.fenlario.notenoughexperience;

import net.minecraft.server.Main;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NotEnoughExperienceTest {
    private static final String INDIVIDUAL = "[\"General Settings\"]\nuseGlobalMultiplier=false\n[\"Individual Multipliers\"]\n";
    private static final String GLOBAL = "[\"Global Multiplier\"]\nglobalMultiplier=";

    @TempDir
    static Path world;

    @BeforeAll
    static void loadMods() throws Exception {
        ModLoadingContext.loadMods();
    }

    private static int experience(String config, String source, int amount) throws Exception {
        Path file = Files.createDirectories(world.resolve("serverconfig")).resolve("notenoughexperience-server.toml");
        // Otherwise a null config would reread the last test's file instead of giving the
        // defaults.
        Files.deleteIfExists(file);
        if (config != null) {
            Files.write(file, config.getBytes());
        }
        ModLoadingContext.loadServerConfigs(world);
        return Main.experience(source, amount);
    }

    @ParameterizedTest
    @CsvSource({"mining, 14", "mob, 3", "smelting, 4", "advancement, 5", "breeding, 6", "bottle, 7", "grindstone, 8", "villager, 9",
            "wanderingtrader, 9", "fishing, 10"})
    void eachSourceTakesItsOwnMultiplier(String source, int expected) throws Exception {
        // Each expected value is 2 × the source's multiplier, e.g. mob 2 × 1.5 = 3; both trader
        // sources read tradeMultiplier, giving 2 × 4.5 = 9.
        String config = INDIVIDUAL + "miningMultiplier=7.0\nmobMultiplier=1.5\nsmeltingMultiplier=2.0\nadvancementMultiplier=2.5\n"
                + "breedingMultiplier=3.0\nenchantingBottleMultiplier=3.5\ngrindstoneMultiplier=4.0\ntradeMultiplier=4.5\nfishingMultiplier=5.0";
        assertEquals(expected, experience(config, source, 2));
    }

    @Test
    void missingMistypedOrOutOfRangeValuesTakeTheirDefaults() throws Exception {
        assertEquals(7, experience(null, "mining", 7));
        // A string and an out-of-range value both fall back to the default, which, like a missing
        // file, leaves 7 unchanged.
        assertEquals(7, experience(INDIVIDUAL + "miningMultiplier=\"two\"", "mining", 7));
        assertEquals(7, experience(INDIVIDUAL + "miningMultiplier=1000001.0", "mining", 7));
    }

    /** The global multiplier is on by default. */
    @Test
    void experienceIsRoundedHalfUpAndClampedToTheIntRange() throws Exception {
        // 5 × 0.5 = 2.5 rounds up to 3, and 7 × 0.3 = 2.1 rounds down to 2.
        assertEquals(3, experience(GLOBAL + "0.5", "mining", 5));
        assertEquals(2, experience(GLOBAL + "0.3", "mining", 7));
        // 3000 × 1000000 = 3,000,000,000 exceeds Integer.MAX_VALUE, so the result is clamped to
        // it.
        assertEquals(Integer.MAX_VALUE, experience(GLOBAL + "1000000.0", "mining", 3000));
        assertEquals(0, experience(GLOBAL + "0.0", "mining", 7));
    }
}
