// Stand-in for Minecraft's enchantment, known here only by its registry holder.
package net.minecraft.world.item.enchantment;

public final class Enchantment {}
