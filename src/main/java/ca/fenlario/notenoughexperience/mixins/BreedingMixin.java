/*
 * Scales the experience orb spawned when two animals breed, using the breeding multiplier.
 */
package ca.fenlario.notenoughexperience.mixins;

import ca.fenlario.notenoughexperience.Config;
import ca.fenlario.notenoughexperience.Utils;

import net.minecraft.entity.passive.AnimalEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(AnimalEntity.class)
public class BreedingMixin {
    /**
     * Index 4 selects the int amount of the orb constructor. The world and the three coordinates
     * at indices 0 to 3 are passed through unchanged.
     */
    @ModifyArg(method = "spawnChildFromBreeding", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/item/ExperienceOrbEntity;<init>(Lnet/minecraft/world/World;DDDI)V"), index = 4)
    public int multiplyBreedingXP(int pValue) {
        return Utils.calculateXP(pValue, Config.breedingMultiplier);
    }
}
