/*
 * Defines the mod's creative tab with a flesh broth icon and fills it with the mod's items in a
 * fixed order.
 */
package dev.callazo.betterrottenflesh.registry;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class BrfCreativeTabs {
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BETTER_ROTTEN_FLESH = BrfRegistries.CREATIVE_TABS.register("betterrottenflesh", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.betterrottenflesh"))
            .icon(() -> new ItemStack(BrfItems.FLESH_BROTH.get()))
            .displayItems((parameters, output) -> {
                output.accept(BrfItems.ZOMBIE_EYE.get());
                // Cooked flesh is left out of the tab when a mod with the id "outpostzero" is
                // loaded, though the item itself is still registered.
                if (!ModList.get().isLoaded("outpostzero")) {
                    output.accept(BrfItems.COOKED_FLESH.get());
                }
                output.accept(BrfItems.SALTED_ROTTEN_FLESH.get());
                output.accept(BrfItems.SALTED_COOKED_FLESH.get());
                output.accept(BrfItems.FLESH_BROTH.get());
                output.accept(BrfItems.SOUP_OF_THE_HEAD.get());
                // The potions go in as default instances rather than bare items, so the tab shows
                // each stack as getDefaultInstance builds it.
                output.accept(BrfItems.ROTTEN_POTION.get().getDefaultInstance());
                output.accept(BrfItems.SPLASH_ROTTEN_POTION.get().getDefaultInstance());
                output.accept(BrfItems.ROTTEN_FLESH_BLOCK.get());
            })
            .build());

    private BrfCreativeTabs() {
    }
}
