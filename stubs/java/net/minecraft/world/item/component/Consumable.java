// Stand-in for Minecraft's consumable component: finishing a use runs its effects, feeds a player and uses up one.
package net.minecraft.world.item.component;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.level.Level;

public record Consumable(ItemUseAnimation animation, Holder<SoundEvent> sound, List<ApplyStatusEffectsConsumeEffect> onConsumeEffects) {
    public static Builder builder() { return new Builder(); }

    /**
     * No sound, particles or stats here, which Minecraft's onConsume also handles.
     */
    public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
        if (!level.isClientSide()) {
            onConsumeEffects.forEach(effect -> effect.apply(level, stack, entity));
            FoodProperties food = stack.get(DataComponents.FOOD);
            if (food != null && entity instanceof Player player) { player.getFoodData().eat(food); }
        }
        stack.consume(1, entity);
        return stack;
    }

    /**
     * Has no consume-time setting, which Minecraft's builder offers with a 1.6 second default.
     */
    public static class Builder {
        private final List<ApplyStatusEffectsConsumeEffect> onConsumeEffects = new ArrayList<>();
        private ItemUseAnimation animation = ItemUseAnimation.EAT;
        private Holder<SoundEvent> sound = SoundEvents.GENERIC_EAT;

        public Builder animation(ItemUseAnimation animation) { this.animation = animation; return this; }
        public Builder sound(Holder<SoundEvent> sound) { this.sound = sound; return this; }
        public Builder onConsume(ApplyStatusEffectsConsumeEffect effect) { onConsumeEffects.add(effect); return this; }
        public Consumable build() { return new Consumable(animation, sound, List.copyOf(onConsumeEffects)); }
    }
}
