// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

public class LivingExperienceDropEvent {
    private final int originalExperience;
    private int droppedExperience;

    /**
     * Takes only the amount; Forge's event also carries the entity and the attacking player.
     */
    public LivingExperienceDropEvent(int originalExperience) {
        this.originalExperience = originalExperience;
        this.droppedExperience = originalExperience;
    }

    public int getOriginalExperience() {
        return originalExperience;
    }

    public int getDroppedExperience() {
        return droppedExperience;
    }

    public void setDroppedExperience(int droppedExperience) {
        this.droppedExperience = droppedExperience;
    }
}
