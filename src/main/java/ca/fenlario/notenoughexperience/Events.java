/*
 * Two Forge handlers rescale experience from broken blocks and from mob deaths through
 * Utils.calculateXP. The block handler scales the event's current amount, but the mob handler
 * starts from the original amount, replacing any earlier listener's change.
 */
package ca.fenlario.notenoughexperience;

import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Events {
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        event.setExpToDrop(Utils.calculateXP(event.getExpToDrop(), Config.miningMultiplier));
    }

    @SubscribeEvent
    public void onMobDeath(LivingExperienceDropEvent event) {
        event.setDroppedExperience(Utils.calculateXP(event.getOriginalExperience(), Config.mobMultiplier));
    }
}
