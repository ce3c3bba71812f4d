package dev.callazo.betterrottenflesh.core;

/**
 * Tunable defaults that drive the mod's mechanics.
 */
public final class BrfDefaults {
	// --- Mod identity ---
	public static final String MOD_ID = "betterrottenflesh";
	public static final String SHORT_NAME = "BRF";

	// --- Build tag ---
	public static final String BUILD_TAG = "P260919_release_104";

	// --- Debug / logging ---
	public static final boolean DEBUG = false;

	public static final boolean DEBUG_LOG_FILE = false;

	// --- Trace flags ---
	public static final boolean DBG_GENERAL = false;

	// --- Zombie rotten flesh seek goal ---
	public static final int ZOMBIE_ROTTEN_FLESH_GOAL_PRIORITY = 1;
	/**
	 * Measured in blocks.
	 */
	public static final double ZOMBIE_ROTTEN_FLESH_SEARCH_RADIUS = 8.0D;
	public static final double ZOMBIE_ROTTEN_FLESH_MOVE_SPEED = 1.1D;
	/**
	 * In blocks, the same value as the block eat distance.
	 */
	public static final double ZOMBIE_ROTTEN_FLESH_EAT_DISTANCE = 1.75D;
	/**
	 * At 20 ticks per second: path recalculation every 0.5 s, scan every 1 s, eating takes 1.5 s,
	 * and the cooldown after an interrupted meal is 2 s.
	 */
	public static final int ZOMBIE_ROTTEN_FLESH_PATH_RECALC_TICKS = 10;
	public static final int ZOMBIE_ROTTEN_FLESH_SCAN_INTERVAL_TICKS = 20;
	public static final int ZOMBIE_ROTTEN_FLESH_EAT_DURATION_TICKS = 30;
	public static final int ZOMBIE_ROTTEN_FLESH_INTERRUPTED_COOLDOWN_TICKS = 40;
	/**
	 * In health points, where 2.0 is one heart.
	 */
	public static final float ZOMBIE_ROTTEN_FLESH_HEAL_AMOUNT = 2.0F;

	// --- Zombie rotten flesh block seek goal ---
	public static final int ZOMBIE_ROTTEN_FLESH_BLOCK_SEARCH_RADIUS = 16;
	/**
	 * Search reach up and down in blocks, separate from the 16-block horizontal radius.
	 */
	public static final int ZOMBIE_ROTTEN_FLESH_BLOCK_VERTICAL_SEARCH_RADIUS = 4;
	public static final int ZOMBIE_ROTTEN_FLESH_BLOCK_SCAN_INTERVAL_TICKS = 40;
	public static final double ZOMBIE_ROTTEN_FLESH_BLOCK_EAT_DISTANCE = 1.75D;
	/**
	 * 80 ticks is 4 s, longer than the 30 ticks for eating a dropped item.
	 */
	public static final int ZOMBIE_ROTTEN_FLESH_BLOCK_EAT_DURATION_TICKS = 80;

	// --- Rotten flesh block burning ---
	public static final int ROTTEN_FLESH_BLOCK_BURN_TIME_TICKS = 1600;

	// --- Zombie eye drop ---
	/**
	 * Base chance that a zombie drops a {@link dev.callazo.betterrottenflesh.registry.BrfItems#ZOMBIE_EYE}
	 * on death.
	 */
	public static final float ZOMBIE_EYE_DROP_CHANCE = 0.15F;

	/**
	 * Per-level Looting bonus added to {@link #ZOMBIE_EYE_DROP_CHANCE}.
	 */
	public static final float ZOMBIE_EYE_LOOTING_BONUS = 0.02F;

	// --- Food values ---
	public static final int COOKED_FLESH_NUTRITION = 5;
	public static final float COOKED_FLESH_SATURATION = 0.4F;
	public static final int SALTED_ROTTEN_FLESH_NUTRITION = 5;
	public static final float SALTED_ROTTEN_FLESH_SATURATION = 0.2F;
	/**
	 * 600 ticks is 30 s.
	 */
	public static final int SALTED_ROTTEN_FLESH_HUNGER_DURATION_TICKS = 600;
	/** Hunger amplifier applied by salted rotten flesh. Zero = standard hunger; increase to apply Hunger II, III, etc. */
	public static final int SALTED_ROTTEN_FLESH_HUNGER_AMPLIFIER = 0;
	/**
	 * An 80% chance per serving.
	 */
	public static final float SALTED_ROTTEN_FLESH_HUNGER_CHANCE = 0.8F;
	public static final int SALTED_COOKED_FLESH_NUTRITION = 6;
	public static final float SALTED_COOKED_FLESH_SATURATION = 0.5F;
	public static final int FLESH_BROTH_NUTRITION = 8;
	public static final float FLESH_BROTH_SATURATION = 0.6F;
	/**
	 * A stack holds 16 rather than the usual 64.
	 */
	public static final int FLESH_BROTH_STACK_SIZE = 16;
	public static final int SOUP_OF_THE_HEAD_NUTRITION = 10;
	public static final float SOUP_OF_THE_HEAD_SATURATION = 0.8F;
	public static final int SOUP_OF_THE_HEAD_STACK_SIZE = 16;

	/**
	 * Holds constants only and is never instantiated.
	 */
	private BrfDefaults() {
	}

	// --- Rotten potion effect durations ---
	public static final int ROTTEN_POTION_HUNGER_DURATION_TICKS = 1600; // ~1:20, at Hunger I
	public static final int ROTTEN_POTION_HUNGER_AMPLIFIER = 0;
	public static final int ROTTEN_POTION_POISON_DURATION_TICKS = 800;  // ~0:40, at Poison II
	/**
	 * Amplifiers count from zero, so 1 means level II.
	 */
	public static final int ROTTEN_POTION_POISON_AMPLIFIER = 1;
	/**
	 * 2000 ticks is about 1:40, at Weakness II.
	 */
	public static final int ROTTEN_POTION_WEAKNESS_DURATION_TICKS = 2000;
	public static final int ROTTEN_POTION_WEAKNESS_AMPLIFIER = 1;
}
