// Stand-in for Minecraft.
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class ExperienceOrbEntity {
    public final int value;

    public ExperienceOrbEntity(World level, double x, double y, double z, int value) {
        // Keeps only the amount; the game's orb also takes this position and a random rotation and
        // motion.
        this.value = value;
    }
}
