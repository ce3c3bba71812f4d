/*
 * Mod entry point that NeoForge constructs with the mod event bus. It registers the mod's content
 * and, on the client only, its client event handlers on that bus. It then adds game-bus listeners
 * for entities joining a level, living-entity drops and brewing-recipe registration.
 */
package dev.callazo.betterrottenflesh;

import dev.callazo.betterrottenflesh.client.BrfClientEvents;
import dev.callazo.betterrottenflesh.event.BrfEntityEvents;
import dev.callazo.betterrottenflesh.recipe.RottenPotionBrewingRecipe;
import dev.callazo.betterrottenflesh.registry.BrfRegistries;
import dev.callazo.betterrottenflesh.util.LogHandler;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

@Mod("betterrottenflesh")
public final class BetterRottenFlesh {
    public BetterRottenFlesh(IEventBus modEventBus, ModContainer modContainer) {
        BrfRegistries.register(modEventBus);
        // Client handlers are registered only when running on the client distribution, so a
        // dedicated server never calls BrfClientEvents.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            BrfClientEvents.register(modEventBus);
        }

        NeoForge.EVENT_BUS.addListener(BrfEntityEvents::onEntityJoinLevel);
        NeoForge.EVENT_BUS.addListener(BrfEntityEvents::onLivingDrops);
        // Adds the rotten potion recipe through the builder each time the brewing registration
        // event fires.
        NeoForge.EVENT_BUS.addListener((RegisterBrewingRecipesEvent event) -> event.getBuilder().addRecipe(new RottenPotionBrewingRecipe()));

        LogHandler.info("is alive!");
    }

}
