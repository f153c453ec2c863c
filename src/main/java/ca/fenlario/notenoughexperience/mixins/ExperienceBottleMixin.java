/*
 * Scales the experience orbs a thrown bottle o'enchanting creates in onHit, using the enchanting
 * bottle multiplier.
 */
package ca.fenlario.notenoughexperience.mixins;

import ca.fenlario.notenoughexperience.Config;
import ca.fenlario.notenoughexperience.Utils;

import net.minecraft.entity.item.ExperienceBottleEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(ExperienceBottleEntity.class)
public class ExperienceBottleMixin {
    /**
     * Each matched constructor call is rewritten separately, so rounding in calculateXP applies
     * per orb rather than to the total.
     */
    @ModifyArg(method = "onHit", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/item/ExperienceOrbEntity;<init>(Lnet/minecraft/world/World;DDDI)V"), index = 4)
    public int multiplyExperienceBottleXP(int pAmount) {
        return Utils.calculateXP(pAmount, Config.enchantingBottleMultiplier);
    }
}
