/*
 * Owns the mod's three deferred registers, all under the namespace "betterrottenflesh", and
 * attaches them and the component listener to the mod event bus.
 */
package dev.callazo.betterrottenflesh.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BrfRegistries {
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("betterrottenflesh");

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("betterrottenflesh");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "betterrottenflesh");

    private BrfRegistries() {
    }

    public static void register(IEventBus modBus) {
        // Loading these classes runs their static initializers, which make every register call, so
        // all entries are in the registers before the registers are attached.
        forceClassLoad(BrfBlocks.class);
        forceClassLoad(BrfItems.class);
        forceClassLoad(BrfCreativeTabs.class);

        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        CREATIVE_TABS.register(modBus);

        modBus.addListener(BrfItems::modifyDefaultComponents);
    }

    private static void forceClassLoad(Class<?> clazz) {
        try {
            Class.forName(clazz.getName(), true, clazz.getClassLoader());
        } catch (ClassNotFoundException e) {
            // Stops startup and names the class, rather than carrying on with entries left
            // unregistered.
            throw new RuntimeException("Failed to load registry class: " + clazz.getName(), e);
        }
    }
}
