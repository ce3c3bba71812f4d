/*
 * Static NeoForge event handlers for zombies, with zombified piglins excluded in both. One adds
 * the rotten-flesh eating goal when a zombie joins a server level. The other may add a zombie eye
 * to its death drops.
 */
package dev.callazo.betterrottenflesh.event;

import dev.callazo.betterrottenflesh.ai.goal.ZombieEatRottenFleshGoal;
import dev.callazo.betterrottenflesh.core.BrfDefaults;
import dev.callazo.betterrottenflesh.registry.BrfItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.monster.zombie.ZombifiedPiglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

public final class BrfEntityEvents {
	/** Attach the eat-rotten-flesh goal to every non-Zombified-Piglin Zombie as it joins a server level. */
	public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
		// AI goals run on the server, so client-side joins are skipped.
		if (event.getLevel().isClientSide()) {
			return;
		}
		if (event.getEntity() instanceof Zombie zombie && !(zombie instanceof ZombifiedPiglin)) {
			// Lower priority numbers are preferred by the goal selector, and this priority comes
			// from the defaults.
			zombie.goalSelector.addGoal(BrfDefaults.ZOMBIE_ROTTEN_FLESH_GOAL_PRIORITY,
				new ZombieEatRottenFleshGoal(zombie));
		}
	}

	/** 15% + 2% per Looting level zombie-eye drop. */
	public static void onLivingDrops(LivingDropsEvent event) {
		if (!(event.getEntity() instanceof Zombie zombie) || zombie instanceof ZombifiedPiglin) {
			return;
		}
		int lootingLevel = getLootingLevel(event);
		// With Looting III the chance is 0.15 + 0.02 × 3 = 0.21. Math.min caps it at 1.0 from
		// Looting 43 upward.
		float dropChance = Math.min(1.0F,
			BrfDefaults.ZOMBIE_EYE_DROP_CHANCE
				+ BrfDefaults.ZOMBIE_EYE_LOOTING_BONUS * lootingLevel);
		// nextFloat returns a value in [0, 1), so a chance of 1.0 always drops and a chance of 0
		// never does.
		if (zombie.getRandom().nextFloat() >= dropChance) {
			return;
		}
		// The eye spawns at the zombie's position and is added to the event's drop list alongside
		// its normal loot.
		event.getDrops().add(new ItemEntity(zombie.level(),
			zombie.getX(), zombie.getY(), zombie.getZ(),
			new ItemStack(BrfItems.ZOMBIE_EYE.get())));
	}

	/** Read the Looting level off {@code event.source.entity} via the data-driven enchantment registry. */
	private static int getLootingLevel(LivingDropsEvent event) {
		// Only kills credited to a living entity count, including projectiles with an owner.
		if (event.getSource().getEntity() instanceof LivingEntity killer) {
			// Throws if the registry has no Looting entry, so the drop handler fails instead of
			// returning 0.
			return EnchantmentHelper.getEnchantmentLevel(
				killer.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
					.getOrThrow(Enchantments.LOOTING),
				killer);
		}
		// Deaths with no living killer get no bonus and keep the base 15% chance.
		return 0;
	}

	private BrfEntityEvents() {
	}
}
