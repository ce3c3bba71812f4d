// Stand-in for Minecraft's enchantment keys.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class Enchantments {
    public static final ResourceKey<Enchantment> LOOTING = ResourceKey.create(Registries.ENCHANTMENT,
            Identifier.fromNamespaceAndPath("minecraft", "looting"));

    private Enchantments() {}
}
