// Stand-in for Minecraft.
package net.minecraft.advancements;

import net.minecraft.entity.player.ServerPlayerEntity;

public class AdvancementRewards {
    private final int experience;

    public AdvancementRewards(int experience) {
        this.experience = experience;
    }

    public void grant(ServerPlayerEntity player) {
        // Only experience is granted here; the game's grant also hands out loot, recipes and a
        // function.
        player.giveExperiencePoints(experience);
    }
}
