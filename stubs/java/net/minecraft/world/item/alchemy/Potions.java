// Stand-in for Minecraft's potion types that the mod and its tests name.
package net.minecraft.world.item.alchemy;

public final class Potions {
    public static final Potion WATER = new Potion("water");
    public static final Potion AWKWARD = new Potion("awkward");

    private Potions() {}
}
