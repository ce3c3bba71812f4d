// Stand-in for Minecraft's player: abilities, inventory and hunger.
package net.minecraft.world.entity.player;

import net.minecraft.util.Prediction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();

    public Player(Level level) { super(level, 0.6F, 1.8F, 20.0F); }
    public Abilities getAbilities() { return abilities; }
    public Inventory getInventory() { return inventory; }
    public FoodData getFoodData() { return foodData; }

    /**
     * Ignores both flags; Minecraft tosses the item forward with a pickup delay.
     */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName, Prediction prediction) {
        ItemEntity item = new ItemEntity(level(), getX(), getY(), getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }
}
