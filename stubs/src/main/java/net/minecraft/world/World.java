// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.entity.item.ExperienceOrbEntity;

import java.util.*;

public class World {
    public final List<ExperienceOrbEntity> entities = new ArrayList<>();

    /**
     * Takes only orbs and just records them; the game's version takes any entity and spawns it
     * into the level.
     */
    public boolean addFreshEntity(ExperienceOrbEntity entity) {
        return entities.add(entity);
    }
}
