/*
 * Holds one fixed set of three effects, Hunger, Poison and Weakness, with durations and amplifiers
 * from BrfDefaults. The set can become potion contents on an item stack or be applied straight to
 * an entity. Both paths build fresh instances through createEffects, so no effect object is shared
 * between stacks or entities. The tooltip lines are written out by hand and are not read from
 * those instances.
 */
package dev.callazo.betterrottenflesh.item;

import dev.callazo.betterrottenflesh.core.BrfDefaults;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;

/**
 * Shared effect, tooltip, and application logic for Rotten Potion.
 */
public final class RottenPotionEffects {
    /**
     * Attaches the rotten potion contents to the given stack.
     */
    public static ItemStack applyTo(ItemStack stack) {
        // Starts from empty contents and adds each effect in turn; withEffectAdded returns new
        // contents, so the variable is reassigned on every pass.
        PotionContents contents = PotionContents.EMPTY;
        for (MobEffectInstance effect : createEffects()) {
            contents = contents.withEffectAdded(effect);
        }
        // The same stack is changed in place and then returned, so a caller can use the result
        // directly.
        stack.set(DataComponents.POTION_CONTENTS, contents);
        return stack;
    }

    /**
     * Applies the rotten potion effects to an entity.
     */
    public static void applyTo(LivingEntity entity) {
        for (MobEffectInstance effect : createEffects()) {
            entity.addEffect(effect);
        }
    }

    /**
     * Adds the potion effect summary shown on the Rotten Potion forms.
     */
    public static void addTooltip(Consumer<Component> tooltipAdder) {
        // Three red lines, one per effect, in the same order as createEffects.
        tooltipAdder.accept(Component.translatable("effect.minecraft.hunger")
                .append(" (1:20)")
                .withStyle(ChatFormatting.RED));
        tooltipAdder.accept(Component.translatable("effect.minecraft.poison")
                .append(" II (0:40)")
                .withStyle(ChatFormatting.RED));
        tooltipAdder.accept(Component.translatable("effect.minecraft.weakness")
                .append(" II (1:40)")
                .withStyle(ChatFormatting.RED));
    }

    private static List<MobEffectInstance> createEffects() {
        return List.of(
                new MobEffectInstance(MobEffects.HUNGER,
                        BrfDefaults.ROTTEN_POTION_HUNGER_DURATION_TICKS, BrfDefaults.ROTTEN_POTION_HUNGER_AMPLIFIER),
                new MobEffectInstance(MobEffects.POISON,
                        BrfDefaults.ROTTEN_POTION_POISON_DURATION_TICKS, BrfDefaults.ROTTEN_POTION_POISON_AMPLIFIER),
                new MobEffectInstance(MobEffects.WEAKNESS,
                        BrfDefaults.ROTTEN_POTION_WEAKNESS_DURATION_TICKS, BrfDefaults.ROTTEN_POTION_WEAKNESS_AMPLIFIER)
        );
    }

    private RottenPotionEffects() {
    }
}
