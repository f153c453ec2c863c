/*
 * Scales the experience points that an advancement reward gives the player, using the advancement
 * multiplier.
 */
package ca.fenlario.notenoughexperience.mixins;

import ca.fenlario.notenoughexperience.Config;
import ca.fenlario.notenoughexperience.Utils;

import net.minecraft.advancements.AdvancementRewards;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(AdvancementRewards.class)
public class AdvancementMixin {
    /**
     * Index 0 is the only argument of giveExperiencePoints, so the whole reward passes through
     * calculateXP before reaching the player.
     */
    @ModifyArg(method = "grant", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/ServerPlayerEntity;giveExperiencePoints(I)V"), index = 0)
    private int multiplyAdvancementXP(int pXpPoints) {
        return Utils.calculateXP(pXpPoints, Config.advancementMultiplier);
    }
}
