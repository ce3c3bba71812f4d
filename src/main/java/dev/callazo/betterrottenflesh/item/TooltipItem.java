/*
 * Adds one fixed, gray tooltip line to the item, taken from the translation key passed in at
 * construction.
 */
package dev.callazo.betterrottenflesh.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.jetbrains.annotations.NotNull;

public class TooltipItem extends Item {
    private final String tooltipKey;

    public TooltipItem(Item.Properties properties, String tooltipKey) {
        super(properties);
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull Item.TooltipContext context, @NotNull TooltipDisplay tooltipDisplay, @NotNull Consumer<Component> tooltipAdder, @NotNull TooltipFlag flag) {
        // The stack, context, display and flag are all ignored, so every stack shows the same
        // line. That is why ItemsTest can pass null for everything except the consumer.
        tooltipAdder.accept(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
    }
}
