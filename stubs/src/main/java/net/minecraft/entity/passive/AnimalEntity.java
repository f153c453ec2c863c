// Stand-in for Minecraft.
package net.minecraft.entity.passive;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.world.World;

public class AnimalEntity {
    public void spawnChildFromBreeding(World level, int experience) {
        // Spawns only an orb of the passed amount; the game's method also spawns the baby and
        // rolls 1 to 7 XP when mob loot is on.
        level.addFreshEntity(new ExperienceOrbEntity(level, 0, 0, 0, experience));
    }
}
