/*
 * Makes eating flesh broth hand back an empty bowl, except for players with instant-build ability.
 * The superclass eats first, and the stack it leaves decides whether the bowl replaces that stack
 * or is handed over separately.
 */
package dev.callazo.betterrottenflesh.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Prediction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public final class FleshBrothItem extends TooltipItem {
    public FleshBrothItem(Item.Properties properties, String tooltipKey) {
        super(properties, tooltipKey);
    }

    @Override
    public @NotNull ItemStack finishUsingItem(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity entity) {
        ItemStack result = super.finishUsingItem(stack, level, entity);
        // Players with instant-build ability get no bowl, and the superclass result is returned
        // unchanged.
        if (entity instanceof Player player && player.getAbilities().instabuild) {
            return result;
        }

        ItemStack bowl = new ItemStack(Items.BOWL);
        // When the last one was eaten, as with a stack of 1, the bowl is returned to take the
        // emptied stack's place.
        if (result.isEmpty()) {
            return bowl;
        }

        if (entity instanceof Player player) {
            if (!player.getInventory().add(bowl)) {
                player.drop(bowl, false, Prediction.SERVER_ONLY);
            }
        } else if (level instanceof ServerLevel serverLevel) {
            entity.spawnAtLocation(serverLevel, bowl);
        }

        return result;
    }
}
