// Stand-in for NeoForge's event that changes the default components of items.
package net.neoforged.neoforge.event;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class ModifyDefaultComponentsEvent extends Event {
    private final RegistryAccess registries;

    public ModifyDefaultComponentsEvent(RegistryAccess registries) { this.registries = registries; }

    /**
     * Applies the modifier at once to the item's components, whereas NeoForge's modify takes a
     * DataComponentPatch.Builder consumer.
     */
    public void modify(ItemLike item, Modifier modifier) {
        modifier.modify(item.asItem().components(), registries, item.asItem());
    }

    public interface Modifier {
        void modify(DataComponentMap components, RegistryAccess provider, Item item);
    }
}
