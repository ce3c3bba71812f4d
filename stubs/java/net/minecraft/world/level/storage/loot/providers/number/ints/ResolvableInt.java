// Stand-in for Minecraft's resolvable int.
package net.minecraft.world.level.storage.loot.providers.number.ints;

public interface ResolvableInt {
    record Constant(int value) implements ResolvableInt {}
}
