// Stand-in for Minecraft.
package net.minecraft.inventory.container;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.world.World;

public class GrindstoneContainer {
    public final Slot resultSlot;

    public GrindstoneContainer(World level, int experience) {
        // As in the game, the result slot is the fourth anonymous class.
        new Slot() { };
        new Slot() { };
        new Slot() { };
        resultSlot = new Slot() {
            @Override
            public void onTake() {
                // Using the slot, it compiles to the instance method lambda$onTake$0.
                Runnable access = () -> level.addFreshEntity(new ExperienceOrbEntity(level, 0, 0, 0, amount));
                access.run();
            }

            private final int amount = experience;
        };
    }
}
