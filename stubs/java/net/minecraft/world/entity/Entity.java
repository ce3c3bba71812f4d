// Stand-in for Minecraft's entity: a position and a box in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    public int tickCount;
    public RandomSource random = RandomSource.create();
    private final Level level;
    private final float width;
    private final float height;
    private double x;
    private double y;
    private double z;
    private boolean removed;

    protected Entity(Level level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }

    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public double distanceToSqr(Entity entity) { return distanceToSqr(entity.x, entity.y, entity.z); }

    public AABB getBoundingBox() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public float getBbHeight() { return height; }
    public RandomSource getRandom() { return random; }
    public boolean isAlive() { return !removed; }
    public void discard() { removed = true; }
    public void tick() { tickCount++; }

    /**
     * Empty stacks still spawn and get no pickup delay here; Minecraft returns null for an empty
     * one.
     */
    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.addFreshEntity(item);
        return item;
    }

    /**
     * Plays nothing here; Minecraft plays the sound to nearby players.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) {}
}
