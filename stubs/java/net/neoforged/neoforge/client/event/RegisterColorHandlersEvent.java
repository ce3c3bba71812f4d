// Stand-in for NeoForge's colour handler registration: what is registered answers the colour of a stack.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

/**
 * Keeps item colour handlers in a map that getColor reads, a lookup that NeoForge's event does not
 * offer.
 */
public final class RegisterColorHandlersEvent {
    private RegisterColorHandlersEvent() {}

    public static class Item extends Event {
        private final Map<net.minecraft.world.item.Item, ItemColor> colors = new HashMap<>();

        public void register(ItemColor color, ItemLike... items) {
            for (ItemLike item : items) { colors.put(item.asItem(), color); }
        }

        public int getColor(ItemStack stack, int tintIndex) {
            ItemColor color = colors.get(stack.getItem());
            return color == null ? 0xFFFFFFFF : color.getColor(stack, tintIndex);
        }
    }
}
