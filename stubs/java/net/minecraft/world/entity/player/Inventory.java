// Stand-in for Minecraft's player inventory: 36 slots.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.*;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    public boolean add(ItemStack stack) {
        // No merging into matching stacks here, unlike Minecraft's add.
        int slot = items.indexOf(ItemStack.EMPTY);
        if (slot < 0) { return false; }
        items.set(slot, stack);
        return true;
    }

    public int countItem(Item item) {
        return items.stream().filter(stack -> stack.is(item)).mapToInt(ItemStack::getCount).sum();
    }
}
