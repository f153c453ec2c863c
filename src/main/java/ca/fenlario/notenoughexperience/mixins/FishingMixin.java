package ca.fenlario.notenoughexperience.mixins;

import ca.fenlario.notenoughexperience.Config;
import ca.fenlario.notenoughexperience.Utils;

import net.minecraft.entity.projectile.FishingBobberEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(FishingBobberEntity.class)
public class FishingMixin {
    /**
     * Index 4 is the orb amount (World, x, y, z, amount) of the orb spawned for a catch.
     */
    @ModifyArg(method = "retrieve", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/item/ExperienceOrbEntity;<init>(Lnet/minecraft/world/World;DDDI)V"), index = 4)
    public int multiplyFishingXP(int amount) {
        return Utils.calculateXP(amount, Config.fishingMultiplier);
    }
}
