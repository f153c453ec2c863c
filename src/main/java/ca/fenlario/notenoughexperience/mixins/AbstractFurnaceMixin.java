/*
 * Rewrites the experience amount that furnaces pass to each orb created in createExperience,
 * scaling it by the smelting multiplier.
 */
package ca.fenlario.notenoughexperience.mixins;

import ca.fenlario.notenoughexperience.Config;
import ca.fenlario.notenoughexperience.Utils;

import net.minecraft.tileentity.AbstractFurnaceTileEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(AbstractFurnaceTileEntity.class)
public abstract class AbstractFurnaceMixin {

    /**
     * Index 4 is the int amount in the orb constructor (world, x, y, z, amount). The handler is
     * static because the target method is static, and each matching call is scaled separately.
     */
    @ModifyArg(method = "createExperience", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/item/ExperienceOrbEntity;<init>(Lnet/minecraft/world/World;DDDI)V"), index = 4)
    private static int multiplySmeltingExperience(int pAmount) {
        return Utils.calculateXP(pAmount, Config.smeltingMultiplier);
    }
}
