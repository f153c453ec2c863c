/*
 * Scales an experience amount by a configured multiplier and is shared by every handler and mixin.
 */
package ca.fenlario.notenoughexperience;

public class Utils {
    public static int calculateXP(int originalAmount, double multiplier) {
        // When the global switch is on, it replaces the caller's multiplier.
        if (Config.useGlobalMultiplier) {
            multiplier = Config.globalMultiplier;
        }
        // The result is rounded half up and then clamped. For example, 7 × 1.5 = 10.5 gives 11, 3
        // × 0.1 gives 0, and results at or above Integer.MAX_VALUE are capped. Only unclamped
        // results are logged.
        long multipliedAmount = Math.round(originalAmount * multiplier);
        if (multipliedAmount >= Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (multipliedAmount <= 0) {
            return 0;
        }
        int finalAmount = (int) multipliedAmount;

        NotEnoughExperience.LOGGER.debug("XP Pre-Multiplier: {} | XP Multiplier: {} | XP Post-Multiplier: {}", originalAmount, multiplier, finalAmount);

        return finalAmount;
    }
}
