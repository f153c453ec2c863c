// Stand-in for Minecraft.
package net.minecraft.entity.player;

public class ServerPlayerEntity {
    public int totalExperience;

    public void giveExperiencePoints(int points) {
        // Only the total grows; the game also updates the level and its progress.
        totalExperience += points;
    }
}
