// Stand-in for Minecraft.
package net.minecraft.inventory.container;

public class Slot {
    public void onTake() {
    }
}
