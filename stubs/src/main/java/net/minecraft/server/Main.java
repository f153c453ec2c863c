// Stand-in for the server of Minecraft and Forge.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.entity.item.ExperienceBottleEntity;
import net.minecraft.entity.merchant.villager.*;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.inventory.container.GrindstoneContainer;
import net.minecraft.tileentity.AbstractFurnaceTileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.ModLoadingContext;

import java.nio.file.Paths;

public class Main {
    /**
     * The game's Main starts a dedicated server; this one loads mods, reads server configs from
     * the world folder in args[0] and prints the XP for each later source=amount argument.
     */
    public static void main(String[] args) throws Exception {
        ModLoadingContext.loadMods();
        ModLoadingContext.loadServerConfigs(Paths.get(args[0]));
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            Integer xp = experience(pair[0], Integer.parseInt(pair[1]));
            System.out.println(pair[0] + ": " + (xp == null ? "unknown source" : pair[1] + " -> " + xp));
        }
    }

    /** The XP the game gives for the amount from the source, or null. */
    public static Integer experience(String source, int amount) throws ReflectiveOperationException {
        // The game's Main has no such method; orb sources are read back by summing the orbs left
        // in this fresh World.
        World level = new World();
        switch (source) {
            case "mining":
                BlockEvent.BreakEvent breakEvent = new BlockEvent.BreakEvent(amount);
                MinecraftForge.EVENT_BUS.post(breakEvent);
                return breakEvent.getExpToDrop();
            case "mob":
                LivingExperienceDropEvent dropEvent = new LivingExperienceDropEvent(amount);
                MinecraftForge.EVENT_BUS.post(dropEvent);
                return dropEvent.getDroppedExperience();
            case "advancement":
                ServerPlayerEntity player = new ServerPlayerEntity();
                new AdvancementRewards(amount).grant(player);
                return player.totalExperience;
            case "smelting":
                AbstractFurnaceTileEntity.createExperience(level, amount);
                break;
            case "breeding":
                new AnimalEntity().spawnChildFromBreeding(level, amount);
                break;
            case "bottle":
                new ExperienceBottleEntity().onHit(level, amount);
                break;
            case "grindstone":
                new GrindstoneContainer(level, amount).resultSlot.onTake();
                break;
            case "villager":
                new VillagerEntity().rewardTradeXp(level, amount);
                break;
            case "wanderingtrader":
                new WanderingTraderEntity().rewardTradeXp(level, amount);
                break;
            case "fishing":
                new FishingBobberEntity().retrieve(level, amount);
                break;
            default:
                return null;
        }
        return level.entities.stream().mapToInt(orb -> orb.value).sum();
    }
}
