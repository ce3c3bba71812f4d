/*
 * Zombie AI goal that walks a zombie to dropped rotten flesh or a rotten flesh block and eats it
 * one portion at a time, healing on each bite. canUse picks at most one target from scans that run
 * only every so many game ticks; it looks for items only when the zombie is injured but looks for
 * blocks at any health. tick walks toward the target until within eating range, then counts eating
 * ticks and consumes a portion when the count reaches the eat duration. canContinueToUse ends the
 * goal when a mob hurts the zombie again, when a bite started during combat finishes, or when the
 * target becomes invalid. stop resets the shared target and counter state.
 */
package dev.callazo.betterrottenflesh.ai.goal;

import dev.callazo.betterrottenflesh.block.RottenFleshBlock;
import dev.callazo.betterrottenflesh.core.BrfDefaults;
import dev.callazo.betterrottenflesh.registry.BrfBlocks;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class ZombieEatRottenFleshGoal extends Goal {
    private final Zombie zombie;

    /**
     * canUse sets at most one of these two, clearing the other. Helpers test targetBlock first, so
     * a block target decides the distance, duration and consume path.
     */
    private ItemEntity targetItem;
    private BlockPos targetBlock;

    /**
     * Game-time deadlines that throttle the item and block scans. They are set before scanning, so
     * a scan that finds nothing still waits a full interval.
     */
    private long nextItemScanGameTime;
    private long nextBlockScanGameTime;

    private int eatingTicks;
    private int activeTicks;
    /**
     * Snapshot of the last hurt-by-mob timestamp taken in start. Any later hurt changes the live
     * value, and canContinueToUse then ends the goal.
     */
    private int hurtTimestampAtStart;
    private boolean startedInCombat;
    private boolean completedCombatBite;

    public ZombieEatRottenFleshGoal(Zombie zombie) {
        this.zombie = zombie;
        // Claims movement and looking, so the goal selector will not run this goal together with
        // other goals that need the same flags.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // Runs only on the server, and not while the post-hurt cooldown in wasHurtRecently is
        // active.
        if (this.zombie.level().isClientSide() || this.wasHurtRecently()) {
            return false;
        }

        boolean injured = this.zombie.getHealth() < this.zombie.getMaxHealth();
        boolean inCombat = this.hasLivingCombatTarget();

        // Do nothing if the zombie is both unhurt and already in combat.
        if (!injured && inCombat) {
            return false;
        }

        long gameTime = this.zombie.level().getGameTime();

        // Only bother scanning for dropped rotten flesh when the zombie actually needs healing.
        if (injured && gameTime >= this.nextItemScanGameTime) {
            this.nextItemScanGameTime = gameTime + BrfDefaults.ZOMBIE_ROTTEN_FLESH_SCAN_INTERVAL_TICKS;

            this.targetItem = this.findNearestRottenFlesh(this.zombie.level());

            if (this.targetItem != null) {
                this.targetBlock = null;
                return true;
            }
        }

        // Rotten flesh blocks are sought even by zombies at full health.
        if (gameTime >= this.nextBlockScanGameTime) {
            this.nextBlockScanGameTime = gameTime + BrfDefaults.ZOMBIE_ROTTEN_FLESH_BLOCK_SCAN_INTERVAL_TICKS;

            this.targetBlock = this.findNearestRottenFleshBlock(this.zombie.level());

            if (this.targetBlock != null) {
                this.targetItem = null;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean canContinueToUse() {
        // Once a combat-started bite has completed, return control to normal combat AI.
        if (this.completedCombatBite || this.zombie.getLastHurtByMobTimestamp() != this.hurtTimestampAtStart) {
            return false;
        }

        if (this.targetBlock != null) {
            if (!this.isValidBlockTarget()) {
                return false;
            }

            // A block eat started outside combat is abandoned once a combat target appears.
            // If it started during combat, only continue until the bite finishes.
            return this.startedInCombat || !this.hasLivingCombatTarget();
        }

        // An item target is dropped as soon as the zombie reaches full health. A block target has
        // no such health check.
        return this.isValidItemTarget() && this.zombie.getHealth() < this.zombie.getMaxHealth();
    }

    @Override
    public void start() {
        this.eatingTicks = 0;
        this.activeTicks = 0;
        this.hurtTimestampAtStart = this.zombie.getLastHurtByMobTimestamp();
        // Recorded once at start. It decides whether a finished bite ends the goal and whether a
        // new combat target aborts a block eat.
        this.startedInCombat = this.hasLivingCombatTarget();
        this.completedCombatBite = false;
        this.moveToTarget();
    }

    @Override
    public void tick() {
        // With an invalid target the tick does nothing, and the next canContinueToUse check ends
        // the goal.
        if (!this.isValidTarget()) {
            return;
        }

        this.activeTicks++;
        this.lookAtTarget();

        double distanceSquared = this.distanceToTargetSquared();
        double eatDistance = this.getEatDistance();

        // Squared distances are compared, so no square root is needed.
        if (distanceSquared > eatDistance * eatDistance) {
            this.eatingTicks = 0;

            // Re-path only sometimes. If the path is dead, abandon the target.
            if (this.activeTicks % BrfDefaults.ZOMBIE_ROTTEN_FLESH_PATH_RECALC_TICKS == 0) {
                this.moveToTarget();
            }

            // After a 20-tick grace period, a finished path that still leaves the zombie out of
            // range means the target is unreachable. Clearing the target makes canContinueToUse
            // return false.
            if (this.activeTicks > 20 && this.zombie.getNavigation().isDone()) {
                this.clearTarget();
            }

            return;
        }

        this.zombie.getNavigation().stop();
        this.eatingTicks++;

        int eatDuration = this.getEatDurationTicks();

        // Integer division places the cues. With a duration of 30, for example, swings happen at
        // ticks 1 and 15 and eating effects at ticks 10 and 20.
        if (this.eatingTicks == 1 || this.eatingTicks == eatDuration / 2) {
            this.zombie.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, true);
        }

        if (this.eatingTicks == eatDuration / 3 || this.eatingTicks == eatDuration * 2 / 3) {
            this.playEatingEffects(2);
        }

        // The counter resets after each portion, so a stack or block with several portions is
        // eaten bite by bite until the goal stops.
        if (this.eatingTicks >= eatDuration) {
            this.consumeTarget();
            this.eatingTicks = 0;
        }
    }

    @Override
    public void stop() {
        this.zombie.getNavigation().stop();
        this.clearTarget();
        this.eatingTicks = 0;
        this.activeTicks = 0;
        this.startedInCombat = false;
        this.completedCombatBite = false;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        // tick must run every game tick so that activeTicks and eatingTicks count real ticks.
        return true;
    }

    private boolean isValidTarget() {
        return this.targetBlock != null
                ? this.isValidBlockTarget()
                : this.isValidItemTarget();
    }

    private boolean isValidItemTarget() {
        return this.targetItem != null
                && this.targetItem.isAlive()
                && !this.targetItem.getItem().isEmpty()
                && this.targetItem.getItem().is(Items.ROTTEN_FLESH);
    }

    private boolean isValidBlockTarget() {
        return this.targetBlock != null
                && this.zombie.level().getBlockState(this.targetBlock).is(BrfBlocks.ROTTEN_FLESH_BLOCK.get());
    }

    private void consumeTarget() {
        if (this.targetBlock != null) {
            this.consumeOneBlockPortion();
        } else {
            this.consumeOneRottenFlesh();
        }
    }

    private void consumeOneRottenFlesh() {
        if (!this.isValidItemTarget() || this.zombie.getHealth() >= this.zombie.getMaxHealth()) {
            return;
        }

        // 1.75 squared. Consumption re-checks range here, independent of the eat-distance constant
        // used in tick.
        double eatDistanceSquared = 3.0625D;

        if (this.zombie.distanceToSqr(this.targetItem) > eatDistanceSquared) {
            return;
        }

        // Writes back a shrunk copy through setItem, and discards the item entity when that
        // empties the stack, for example when a stack of 1 drops to 0.
        ItemStack remaining = this.targetItem.getItem().copy();
        remaining.shrink(1);

        if (remaining.isEmpty()) {
            this.targetItem.discard();
        } else {
            this.targetItem.setItem(remaining);
        }

        this.healFromOnePortion();
        this.finishBite();
    }

    private void consumeOneBlockPortion() {
        if (!this.isValidBlockTarget()) {
            return;
        }

        double eatDistanceSquared = 3.0625D;

        if (this.distanceToTargetSquared() > eatDistanceSquared) {
            return;
        }

        BlockState state = this.zombie.level().getBlockState(this.targetBlock);

        // The pattern check also binds the block so consumePortion can be called on it.
        if (!(state.getBlock() instanceof RottenFleshBlock rottenFleshBlock)) {
            return;
        }

        // Heals only when the block reports that a portion was actually removed.
        if (rottenFleshBlock.consumePortion(this.zombie.level(), this.targetBlock, this.getEatingSide())) {
            this.healFromOnePortion();
            this.finishBite();
        }
    }

    /**
     * Picks the side facing the zombie along the dominant horizontal axis, with ties going to the
     * X axis. For a block at x=10, z=5 and a zombie at x=10.9, z=5.6, deltaX is 0.4 and deltaZ is
     * 0.1, so the result is EAST.
     */
    private Direction getEatingSide() {
        double blockCenterX = this.targetBlock.getX() + 0.5D;
        double blockCenterZ = this.targetBlock.getZ() + 0.5D;
        double deltaX = this.zombie.getX() - blockCenterX;
        double deltaZ = this.zombie.getZ() - blockCenterZ;

        if (Math.abs(deltaX) >= Math.abs(deltaZ)) {
            return deltaX >= 0.0D ? Direction.EAST : Direction.WEST;
        }

        return deltaZ >= 0.0D ? Direction.SOUTH : Direction.NORTH;
    }

    private void healFromOnePortion() {
        // At full health a block portion is still eaten but gives no healing.
        if (this.zombie.getHealth() < this.zombie.getMaxHealth()) {
            this.zombie.heal(BrfDefaults.ZOMBIE_ROTTEN_FLESH_HEAL_AMOUNT);
        }
    }

    private void finishBite() {
        this.zombie.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, true);
        this.playEatingEffects(6);

        // Only combat-started eats end after a single bite. canContinueToUse reads this flag on
        // its next check.
        if (this.startedInCombat) {
            this.completedCombatBite = true;
        }
    }

    private boolean wasHurtRecently() {
        int lastHurtTimestamp = this.zombie.getLastHurtByMobTimestamp();

        // A timestamp of 0 is treated as never hurt. Otherwise the cooldown is the zombie's
        // tickCount minus the stored timestamp.
        return lastHurtTimestamp > 0
                && this.zombie.tickCount - lastHurtTimestamp < BrfDefaults.ZOMBIE_ROTTEN_FLESH_INTERRUPTED_COOLDOWN_TICKS;
    }

    private boolean hasLivingCombatTarget() {
        return this.zombie.getTarget() != null && this.zombie.getTarget().isAlive();
    }

    private void playEatingEffects(int particleCount) {
        ItemStack rottenFlesh = new ItemStack(Items.ROTTEN_FLESH);
        // Borrows the eating sound from the vanilla rotten flesh consumable component, at a random
        // pitch between 0.9 and 1.1.
        Consumable consumable = rottenFlesh.get(DataComponents.CONSUMABLE);

        if (consumable != null) {
            this.zombie.playSound(consumable.sound().value(), 1.0F, 0.9F + this.zombie.getRandom().nextFloat() * 0.2F);
        }

        // Particles are sent from the server level, so clients nearby see them.
        if (this.zombie.level() instanceof ServerLevel serverLevel) {
            ItemParticleOption particle = new ItemParticleOption(ParticleTypes.ITEM, Items.ROTTEN_FLESH);

            serverLevel.sendParticles(
                    particle,
                    this.zombie.getX(),
                    this.zombie.getY() + this.zombie.getBbHeight() * 0.65D,
                    this.zombie.getZ(),
                    particleCount,
                    0.18D,
                    0.18D,
                    0.18D,
                    0.04D
            );
        }
    }

    private void moveToTarget() {
        if (this.targetBlock != null) {
            // Paths to the horizontal centre of the block at the block's own Y.
            this.zombie.getNavigation().moveTo(
                    this.targetBlock.getX() + 0.5D,
                    this.targetBlock.getY(),
                    this.targetBlock.getZ() + 0.5D,
                    BrfDefaults.ZOMBIE_ROTTEN_FLESH_MOVE_SPEED
            );
        } else if (this.targetItem != null) {
            this.zombie.getNavigation().moveTo(this.targetItem, BrfDefaults.ZOMBIE_ROTTEN_FLESH_MOVE_SPEED);
        }
    }

    private void lookAtTarget() {
        if (this.targetBlock != null) {
            this.zombie.getLookControl().setLookAt(
                    this.targetBlock.getX() + 0.5D,
                    this.targetBlock.getY() + 0.5D,
                    this.targetBlock.getZ() + 0.5D,
                    30.0F,
                    30.0F
            );
        } else if (this.targetItem != null) {
            this.zombie.getLookControl().setLookAt(this.targetItem, 30.0F, 30.0F);
        }
    }

    private double distanceToTargetSquared() {
        if (this.targetBlock != null) {
            Vec3 center = Vec3.atCenterOf(this.targetBlock);

            return this.zombie.distanceToSqr(center.x, center.y, center.z);
        }

        if (this.targetItem == null) {
            // With no target the distance is effectively infinite, so tick always treats the
            // zombie as out of range.
            return Double.MAX_VALUE;
        }

        return this.zombie.distanceToSqr(this.targetItem);
    }

    private double getEatDistance() {
        return this.targetBlock != null
                ? BrfDefaults.ZOMBIE_ROTTEN_FLESH_BLOCK_EAT_DISTANCE
                : BrfDefaults.ZOMBIE_ROTTEN_FLESH_EAT_DISTANCE;
    }

    private int getEatDurationTicks() {
        return this.targetBlock != null
                ? BrfDefaults.ZOMBIE_ROTTEN_FLESH_BLOCK_EAT_DURATION_TICKS
                : BrfDefaults.ZOMBIE_ROTTEN_FLESH_EAT_DURATION_TICKS;
    }

    private void clearTarget() {
        this.targetItem = null;
        this.targetBlock = null;
    }

    private ItemEntity findNearestRottenFlesh(Level level) {
        // The search box grows the zombie's bounding box by the search radius on every side.
        AABB searchBox = this.zombie.getBoundingBox().inflate(BrfDefaults.ZOMBIE_ROTTEN_FLESH_SEARCH_RADIUS);

        List<ItemEntity> items = level.getEntitiesOfClass(
                ItemEntity.class,
                searchBox,
                item -> item.isAlive()
                        && !item.getItem().isEmpty()
                        && item.getItem().is(Items.ROTTEN_FLESH)
        );

        ItemEntity nearest = null;
        double nearestDistanceSquared = Double.MAX_VALUE;

        // Keeps the strictly closest item, so on a tie the first one listed wins.
        for (ItemEntity item : items) {
            double distanceSquared = this.zombie.distanceToSqr(item);

            if (distanceSquared < nearestDistanceSquared) {
                nearest = item;
                nearestDistanceSquared = distanceSquared;
            }
        }

        return nearest;
    }

    private BlockPos findNearestRottenFleshBlock(Level level) {
        // The positions are visited in order of increasing Manhattan distance from the zombie, so
        // the first match is the nearest block by that measure.
        for (BlockPos pos : BlockPos.withinBoxByManhattanDistance(this.zombie.blockPosition(), BrfDefaults.ZOMBIE_ROTTEN_FLESH_BLOCK_SEARCH_RADIUS,
                BrfDefaults.ZOMBIE_ROTTEN_FLESH_BLOCK_VERTICAL_SEARCH_RADIUS, BrfDefaults.ZOMBIE_ROTTEN_FLESH_BLOCK_SEARCH_RADIUS)) {
            // Skips positions in unloaded chunks instead of reading their block state.
            if (!level.isLoaded(pos)) {
                continue;
            }

            if (level.getBlockState(pos).is(BrfBlocks.ROTTEN_FLESH_BLOCK.get())) {
                // immutable() is needed because the iterator reuses one mutable position that
                // changes as the loop continues.
                return pos.immutable();
            }
        }

        return null;
    }
}
