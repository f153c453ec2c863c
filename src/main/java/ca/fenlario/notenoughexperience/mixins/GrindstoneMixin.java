/*
 * Scales the experience released when a grindstone result is taken, using the grindstone
 * multiplier.
 */
package ca.fenlario.notenoughexperience.mixins;

import ca.fenlario.notenoughexperience.Config;
import ca.fenlario.notenoughexperience.Utils;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * The target is named by string. The nested class GrindstoneContainer$4 and its lambda$onTake$0
 * must keep these exact names in the game class, or the injection matches nothing.
 */
@Mixin(targets = "net.minecraft.inventory.container.GrindstoneContainer$4")
public abstract class GrindstoneMixin {
    @ModifyArg(method = "lambda$onTake$0", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/item/ExperienceOrbEntity;<init>(Lnet/minecraft/world/World;DDDI)V"), index = 4)
    private int multiplyGrindstoneXP(int pValue) {
        return Utils.calculateXP(pValue, Config.grindstoneMultiplier);
    }
}
