// Stand-in for Minecraft.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.world.World;

public class WanderingTraderEntity {
    public void rewardTradeXp(World level, int experience) {
        // Always spawns an orb of the passed amount; the game's method takes the offer and, only
        // if it rewards experience, spawns a randomly rolled amount.
        level.addFreshEntity(new ExperienceOrbEntity(level, 0, 0, 0, experience));
    }
}
