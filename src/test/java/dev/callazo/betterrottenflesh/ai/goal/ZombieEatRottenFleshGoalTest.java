/*
 * Runs zombies in a server level tick by tick to check the flesh-eating goal. A hurt zombie walks
 * to dropped rotten flesh and eats one piece. A zombie eats a placed pile one portion at a time
 * while the pile faces it. The goal neither starts nor carries on while the zombie has a target or
 * has just been hurt. Zombie eyes drop at a looting-dependent rate. spawn, placePile and tick all
 * work on the instance's level, while dropsEye builds its own.
 */
package dev.callazo.betterrottenflesh.ai.goal;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.betterrottenflesh.block.RottenFleshBlock;
import dev.callazo.betterrottenflesh.registry.BrfBlocks;
import dev.callazo.betterrottenflesh.registry.BrfItems;

import host.ExampleHost;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.monster.zombie.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ZombieEatRottenFleshGoalTest {
    /**
     * East of the spot where spawn puts every entity, so a zombie eating it stands on its west
     * side, the facing the test expects.
     */
    private static final BlockPos PILE = new BlockPos(2, 0, 0);

    /**
     * JUnit makes a new instance per test method by default, so each test gets a fresh level and
     * no leftover entities.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load();
    }

    @Test
    void injuredZombieWalksToDroppedRottenFleshAndEatsOne() {
        Zombie zombie = spawn(new Zombie(level));
        // Two below the 20 the test expects after eating, so a single piece of flesh must bring
        // the zombie back to full.
        zombie.setHealth(18.0F);
        // A stack of 3 about five blocks east of the zombie. After 100 ticks exactly one piece is
        // gone, leaving 2.
        ItemEntity flesh = new ItemEntity(level, 5.5D, 0.0D, 0.5D, new ItemStack(Items.ROTTEN_FLESH, 3));
        level.addFreshEntity(flesh);
        tick(100);
        assertEquals(2, flesh.getItem().getCount());
        assertEquals(20.0F, zombie.getHealth());
    }

    @Test
    void zombieEatsAPileBiteByBiteFacingIt() {
        placePile();
        spawn(new Zombie(level));
        tick(100);
        // The intact pile starts at 9 portions (see the checks below), so one bite within 100
        // ticks leaves 8.
        assertEquals(8, level.getBlockState(PILE).getValue(RottenFleshBlock.PORTIONS));
        assertEquals(Direction.WEST, level.getBlockState(PILE).getValue(RottenFleshBlock.FACING));
        // 700 more ticks give room for the remaining 8 bites, after which the block is gone from
        // the position.
        tick(700);
        assertFalse(level.getBlockState(PILE).is(BrfBlocks.ROTTEN_FLESH_BLOCK.get()));
    }

    @Test
    void goalIsNotStartedOrKeptWhenTheRulesSayNo() {
        // A zombified piglin gets no goals at all here, so the eating goal is never added to it.
        assertTrue(spawn(new ZombifiedPiglin(level)).goalSelector.getAvailableGoals().isEmpty());
        placePile();
        Zombie fighter = spawn(new Zombie(level));
        // With a player as target the zombie must not start eating, and all 9 portions stay.
        fighter.setTarget(spawn(new Player(level)));
        tick(100);
        assertEquals(9, level.getBlockState(PILE).getValue(RottenFleshBlock.PORTIONS));

        fighter.setTarget(null);
        // Thirty target-free ticks come before the hit, so the unchanged count after 60 more ticks
        // shows that being hurt stops the eating whether or not it had resumed.
        tick(30);
        fighter.hurtServer(level, new DamageSource(new Player(level)), 1.0F);
        tick(60);
        assertEquals(9, level.getBlockState(PILE).getValue(RottenFleshBlock.PORTIONS));
    }

    @Test
    void zombieEyeDropsAtFifteenPercentPlusTwoPerLootingLevel() {
        // The chance is 0.15 plus 0.02 per looting level. At level 0, a draw of 0.149 drops an eye
        // and 0.151 does not. At level 3 the chance is 0.15 + 0.06 = 0.21, so 0.209 drops and
        // 0.211 does not. A zombified piglin drops none even on a draw of 0.
        assertTrue(dropsEye(Zombie::new, 0.149F, 0));
        assertFalse(dropsEye(Zombie::new, 0.151F, 0));
        assertTrue(dropsEye(Zombie::new, 0.209F, 3));
        assertFalse(dropsEye(Zombie::new, 0.211F, 3));
        assertFalse(dropsEye(ZombifiedPiglin::new, 0.0F, 0));
    }

    /**
     * Kills a fresh mob with a fixed random draw and a looting weapon, then reports whether any
     * zombie eye item entity lies within one block of the mob's bounding box.
     */
    private static boolean dropsEye(Function<Level, Zombie> kind, float draw, int looting) {
        ServerLevel level = new ServerLevel();
        Zombie zombie = kind.apply(level);
        // Every random draw returns this value, so the drop roll is decided by the number passed
        // in.
        zombie.random = () -> draw;
        Player killer = new Player(level);
        // The bowl only carries the looting level. The enchantment itself comes from the level's
        // registries.
        ItemStack weapon = new ItemStack(Items.BOWL);
        weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), looting);
        killer.setItemInHand(InteractionHand.MAIN_HAND, weapon);
        // 100 damage is far more than a zombie's health, so the hit kills it and its drops spawn.
        zombie.hurtServer(level, new DamageSource(killer), 100.0F);
        return !level.getEntitiesOfClass(ItemEntity.class, zombie.getBoundingBox().inflate(1.0D),
                item -> item.getItem().is(BrfItems.ZOMBIE_EYE.get())).isEmpty();
    }

    private <T extends net.minecraft.world.entity.Entity> T spawn(T entity) {
        // Every spawned entity stands at x 0.5, z 0.5, so distances in the tests are measured from
        // there.
        entity.setPos(0.5D, 0.0D, 0.5D);
        level.addFreshEntity(entity);
        return entity;
    }

    private void placePile() {
        level.setBlock(PILE, BrfBlocks.ROTTEN_FLESH_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
