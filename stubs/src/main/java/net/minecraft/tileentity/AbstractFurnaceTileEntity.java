// Stand-in for Minecraft.
package net.minecraft.tileentity;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.world.World;

public abstract class AbstractFurnaceTileEntity {
    public static void createExperience(World level, int experience) {
        // One orb of a whole amount; the game multiplies item count by a float, rounds the
        // fraction at random and splits the result into orbs.
        level.addFreshEntity(new ExperienceOrbEntity(level, 0, 0, 0, experience));
    }
}
