/*
 * A splash potion item that keeps SplashPotionItem's use behaviour and changes only what its
 * stacks carry and show: the default stack is passed through RottenPotionEffects.applyTo, and the
 * tooltip comes from the same RottenPotionEffects.addTooltip that RottenPotionItem uses.
 */
package dev.callazo.betterrottenflesh.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SplashPotionItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.jetbrains.annotations.NotNull;

public final class SplashRottenPotionItem extends SplashPotionItem {
    public SplashRottenPotionItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull ItemStack getDefaultInstance() {
        return RottenPotionEffects.applyTo(super.getDefaultInstance());
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull Item.TooltipContext context, @NotNull TooltipDisplay tooltipDisplay, @NotNull Consumer<Component> tooltipAdder, @NotNull TooltipFlag flag) {
        // Only the tooltip consumer is passed on, so the stack, context and flag cannot change the
        // lines shown.
        RottenPotionEffects.addTooltip(tooltipAdder);
    }
}
