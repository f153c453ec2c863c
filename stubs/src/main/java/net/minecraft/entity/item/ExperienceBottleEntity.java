// Stand-in for Minecraft.
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class ExperienceBottleEntity {
    public void onHit(World level, int experience) {
        // One orb of the passed amount; the game rolls a random amount and splits it over several
        // orbs.
        level.addFreshEntity(new ExperienceOrbEntity(level, 0, 0, 0, experience));
    }
}
