/*
 * A consumable item whose default stack is passed through RottenPotionEffects.applyTo and whose
 * tooltip lines come from RottenPotionEffects.addTooltip. When a use finishes, the effects go onto
 * the user only on the server side, and Item.finishUsingItem does the base consumption. Then,
 * unless the user is a creative player, a glass bottle either takes the place of the used-up stack
 * or is given alongside what remains.
 */
package dev.callazo.betterrottenflesh.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Prediction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public final class RottenPotionItem extends Item {
    public RottenPotionItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull ItemStack getDefaultInstance() {
        return RottenPotionEffects.applyTo(super.getDefaultInstance());
    }

    @Override
    public @NotNull ItemStack finishUsingItem(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity entity) {
        if (!level.isClientSide()) {
            RottenPotionEffects.applyTo(entity);
        }

        ItemStack result = super.finishUsingItem(stack, level, entity);
        if (entity instanceof Player player && player.getAbilities().instabuild) {
            return result;
        }

        ItemStack bottle = new ItemStack(Items.GLASS_BOTTLE);
        // If the base call emptied the stack, the bottle itself is returned as the new held stack;
        // for example, using a stack of 1 leaves count 0, so the result is the bottle.
        if (result.isEmpty()) {
            return bottle;
        }

        // The stack still has items, so the bottle goes into the player's inventory, or is dropped
        // at the player if the inventory is full; a non-player user drops it only when the level
        // is a ServerLevel.
        if (entity instanceof Player player) {
            if (!player.getInventory().add(bottle)) {
                player.drop(bottle, false, Prediction.SERVER_ONLY);
            }
        } else if (level instanceof ServerLevel serverLevel) {
            entity.spawnAtLocation(serverLevel, bottle);
        }

        return result;
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull Item.TooltipContext context, @NotNull TooltipDisplay tooltipDisplay, @NotNull Consumer<Component> tooltipAdder, @NotNull TooltipFlag flag) {
        RottenPotionEffects.addTooltip(tooltipAdder);
    }
}
