// Stand-in for Minecraft's resolvable float.
package net.minecraft.world.level.storage.loot.providers.number.floats;

import net.minecraft.resources.ResourceKey;

public record ResolvableFloat(ResourceKey<ResolvableFloat> key) {
    public static ResolvableFloat fromKey(ResourceKey<ResolvableFloat> key) { return new ResolvableFloat(key); }
}
