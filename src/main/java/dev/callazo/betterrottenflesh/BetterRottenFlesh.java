package dev.callazo.betterrottenflesh;

import dev.callazo.betterrottenflesh.event.BrfEntityEvents;
import dev.callazo.betterrottenflesh.registry.BrfRegistries;
import dev.callazo.betterrottenflesh.util.LogHandler;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod("betterrottenflesh")
public final class BetterRottenFlesh {
    public BetterRottenFlesh(IEventBus modEventBus, ModContainer modContainer) {
        BrfRegistries.register(modEventBus);

        NeoForge.EVENT_BUS.addListener(BrfEntityEvents::onEntityJoinLevel);
        NeoForge.EVENT_BUS.addListener(BrfEntityEvents::onLivingDrops);

        LogHandler.info("is alive!");
    }

}
