// Stand-in for Forge.
package net.minecraftforge.event.world;

public class BlockEvent {
    public static class BreakEvent extends BlockEvent {
        private int exp;

        /**
         * Takes the amount; Forge's event computes it from the block, player and enchantments.
         */
        public BreakEvent(int exp) {
            this.exp = exp;
        }

        public int getExpToDrop() {
            return exp;
        }

        public void setExpToDrop(int exp) {
            this.exp = exp;
        }
    }
}
