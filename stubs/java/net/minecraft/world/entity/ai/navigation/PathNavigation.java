// Stand-in for Minecraft's navigation: a straight line to the target, no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private static final double BLOCKS_PER_TICK = 0.25D;

    private final Mob mob;
    private Entity targetEntity;
    private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Always true, unlike Minecraft, which returns false when no path is found.
     */
    public boolean moveTo(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.targetEntity = null;
        this.speed = speed;
        return true;
    }

    public boolean moveTo(Entity entity, double speed) {
        moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
        this.targetEntity = entity;
        return true;
    }

    public boolean isDone() { return target == null; }

    public void stop() {
        target = null;
        targetEntity = null;
    }

    public void tick() {
        if (targetEntity != null) { target = new Vec3(targetEntity.getX(), targetEntity.getY(), targetEntity.getZ()); }
        if (target == null) { return; }
        double distance = Math.sqrt(mob.distanceToSqr(target.x, target.y, target.z));
        if (distance <= 1.0D) {
            stop();
            return;
        }
        double step = Math.min(distance, speed * BLOCKS_PER_TICK) / distance;
        // Moves through blocks, ignoring collision and gravity, unlike Minecraft.
        mob.setPos(mob.getX() + (target.x - mob.getX()) * step, mob.getY() + (target.y - mob.getY()) * step,
                mob.getZ() + (target.z - mob.getZ()) * step);
    }
}
