/*
 * Scales the experience orbs villagers drop after a trade, using the trade multiplier shared with
 * wandering traders.
 */
package ca.fenlario.notenoughexperience.mixins;

import ca.fenlario.notenoughexperience.Config;
import ca.fenlario.notenoughexperience.Utils;

import net.minecraft.entity.merchant.villager.VillagerEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(VillagerEntity.class)
public abstract class VillagerMixin {
    /**
     * Index 4 is the orb amount. Only orb constructors inside rewardTradeXp are affected, not
     * other experience the villager gives.
     */
    @ModifyArg(method = "rewardTradeXp", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/item/ExperienceOrbEntity;<init>(Lnet/minecraft/world/World;DDDI)V"), index = 4)
    public int multiplyVillagerXP(int amount) {
        return Utils.calculateXP(amount, Config.tradeMultiplier);
    }
}
