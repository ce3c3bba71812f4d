// Stand-in for Minecraft's item: default components, the end of its use, and its hover text.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final DataComponentMap components;

    public Item(Properties properties) { this.components = properties.components; }

    @Override
    public Item asItem() { return this; }
    public DataComponentMap components() { return components; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable != null ? consumable.onConsume(level, entity, stack) : stack;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay,
            Consumer<Component> tooltipAdder, TooltipFlag flag) {
    }

    public interface TooltipContext {}

    public static class Properties {
        private final DataComponentMap components = new DataComponentMap();

        /**
         * Only stack size is preset here; Minecraft adds further default components.
         */
        public Properties() { components.set(DataComponents.MAX_STACK_SIZE, 64); }
        public Properties stacksTo(int maxStackSize) { return component(DataComponents.MAX_STACK_SIZE, maxStackSize); }
        public Properties food(FoodProperties food) { return food(food, Consumable.builder().build()); }

        public Properties food(FoodProperties food, Consumable consumable) {
            return component(DataComponents.FOOD, food).component(DataComponents.CONSUMABLE, consumable);
        }

        public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }

        public Properties useBlockDescriptionPrefix() { return this; }
        /**
         * The id is ignored here; Minecraft's item constructor throws when it's missing.
         */
        public Properties setId(ResourceKey<Item> id) { return this; }
    }
}
