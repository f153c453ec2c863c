// Stand-in for Minecraft.
package net.minecraft.entity.projectile;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.world.World;

public class FishingBobberEntity {
    public void retrieve(World level, int experience) {
        // The amount is passed in; the game's retrieve takes the rod's stack, rolls loot and a
        // random orb amount.
        level.addFreshEntity(new ExperienceOrbEntity(level, 0, 0, 0, experience));
    }
}
