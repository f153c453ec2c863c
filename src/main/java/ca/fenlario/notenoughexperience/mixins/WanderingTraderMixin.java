/*
 * Scales the experience orbs wandering traders drop after a trade, using the same trade multiplier
 * as villagers.
 */
package ca.fenlario.notenoughexperience.mixins;

import ca.fenlario.notenoughexperience.Config;
import ca.fenlario.notenoughexperience.Utils;

import net.minecraft.entity.merchant.villager.WanderingTraderEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(WanderingTraderEntity.class)
public abstract class WanderingTraderMixin {
    /**
     * Index 4 is the orb's int amount. calculateXP may use the global multiplier instead of
     * tradeMultiplier.
     */
    @ModifyArg(method = "rewardTradeXp", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/item/ExperienceOrbEntity;<init>(Lnet/minecraft/world/World;DDDI)V"), index = 4)
    public int multiplyTraderXP(int amount) {
        return Utils.calculateXP(amount, Config.tradeMultiplier);
    }
}
