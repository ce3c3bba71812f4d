// Stand-in for Minecraft's enchantment helper: the level on the entity's main-hand item.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public final class EnchantmentHelper {
    private EnchantmentHelper() {}

    public static int getEnchantmentLevel(Holder<Enchantment> enchantment, LivingEntity entity) {
        return entity.getMainHandItem().getEnchantmentLevel(enchantment);
    }
}
