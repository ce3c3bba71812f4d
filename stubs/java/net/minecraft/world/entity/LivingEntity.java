// Stand-in for Minecraft's living entity: health, effects, a main hand, hurt and death.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final float maxHealth;
    private float health;
    private int lastHurtByMobTimestamp;
    private ItemStack mainHand = ItemStack.EMPTY;

    protected LivingEntity(Level level, float width, float height, float maxHealth) {
        super(level, width, height);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    public float getMaxHealth() { return maxHealth; }
    public void heal(float amount) { health = Math.min(maxHealth, health + amount); }
    /**
     * Replaces any earlier instance; Minecraft keeps the longer or stronger one.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }

    /**
     * Always true, with no armor or invulnerability, unlike Minecraft.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (source.getEntity() instanceof LivingEntity) { lastHurtByMobTimestamp = tickCount; }
        health -= amount;
        if (health <= 0) { die(source); }
        return true;
    }

    public void die(DamageSource source) {
        // Drops start empty here, so only listeners add any; Minecraft first gathers loot-table
        // drops.
        LivingDropsEvent event = NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, new ArrayList<>()));
        event.getDrops().forEach(level()::addFreshEntity);
        discard();
    }

    public void swing(InteractionHand hand, SwingAnimation animation, boolean updateSelf) {}
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }
}
