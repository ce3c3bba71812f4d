// Stand-in for Minecraft's compostable component.
package net.minecraft.world.item.component;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.providers.number.ints.ResolvableInt;

public record Compostable(ResourceKey<ResolvableInt> chance) {}
