// Stand-in for Minecraft's item stack: an item, a count, components and enchantments.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0, new DataComponentMap());

    private final Item item;
    private final DataComponentMap components;
    private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this(item.asItem(), count, item.asItem().components().copy()); }

    private ItemStack(Item item, int count, DataComponentMap components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item item) { return !isEmpty() && this.item == item; }
    public void shrink(int amount) { count -= amount; }

    public void consume(int amount, LivingEntity entity) {
        if (!(entity instanceof Player player && player.getAbilities().instabuild)) { shrink(amount); }
    }

    /**
     * Copying an empty stack gives a new empty stack here, where Minecraft returns EMPTY.
     */
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count, components.copy());
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public <T> T get(DataComponentType<? extends T> type) { return components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.set(type, value); }
    /**
     * A missing size component throws here; Minecraft falls back to 1.
     */
    public int getMaxStackSize() { return components.<Integer>get(DataComponents.MAX_STACK_SIZE); }
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
