// Stand-in for Minecraft's data component types.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.*;

public final class DataComponents {
    /**
     * These types carry no id or codecs, unlike Minecraft's registered component types.
     */
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>();
    public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>();
    public static final DataComponentType<Consumable> CONSUMABLE = new DataComponentType<>();
    public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>();
    public static final DataComponentType<Compostable> COMPOSTABLE = new DataComponentType<>();
    public static final DataComponentType<CookingFuel> COOKING_FUEL = new DataComponentType<>();

    private DataComponents() {}
}
