// Stand-in for Minecraft's thrown splash potion: it lands on its first tick (no flight is simulated).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

public class ThrownSplashPotion extends Entity {
    private static final double SPLASH_RADIUS = 4.0D;

    private final ItemStack item;

    public ThrownSplashPotion(Level level, LivingEntity owner, ItemStack item) {
        super(level, 0.25F, 0.25F);
        setPos(owner.getX(), owner.getY(), owner.getZ());
        this.item = item;
    }

    @Override
    public void tick() {
        super.tick();
        PotionContents contents = item.get(DataComponents.POTION_CONTENTS);
        if (contents != null) {
            for (LivingEntity entity : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(SPLASH_RADIUS),
                    entity -> distanceToSqr(entity) <= SPLASH_RADIUS * SPLASH_RADIUS)) {
                // Full custom-effect strength at any distance, and the base potion is ignored;
                // Minecraft scales duration by distance.
                contents.customEffects().forEach(entity::addEffect);
            }
        }
        discard();
    }
}
