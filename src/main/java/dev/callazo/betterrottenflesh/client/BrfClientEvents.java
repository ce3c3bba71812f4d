/*
 * Hooks a color handler onto the mod event bus so the two rotten potion items get a fixed tint
 * when the client registers item colors.
 */
package dev.callazo.betterrottenflesh.client;

import dev.callazo.betterrottenflesh.registry.BrfItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public final class BrfClientEvents {
    private BrfClientEvents() {}

    public static void register(IEventBus modBus) {
        modBus.addListener(BrfClientEvents::registerItemColors);
    }

    // Only tint layer 0 is colored; every other layer stays untinted (white).
    private static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // Colors are ARGB ints with alpha 0xFF, so the tint is fully opaque.
        event.register(
            (stack, tintIndex) -> tintIndex == 0 ? 0xFF8B3418 : 0xFFFFFFFF,
            BrfItems.ROTTEN_POTION.get(), BrfItems.SPLASH_ROTTEN_POTION.get()
        );
    }
}
