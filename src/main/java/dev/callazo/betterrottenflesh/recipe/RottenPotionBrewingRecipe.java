/*
 * Defines a brewing-stand recipe with two steps: an awkward potion plus rotten flesh gives the
 * rotten potion item, and that rotten potion plus gunpowder gives its splash form. The input and
 * ingredient checks each accept both halves independently, so getOutput decides the real pairing
 * and returns an empty stack for mismatches such as awkward potion with gunpowder.
 */
package dev.callazo.betterrottenflesh.recipe;

import dev.callazo.betterrottenflesh.registry.BrfItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;

import org.jetbrains.annotations.NotNull;

public final class RottenPotionBrewingRecipe implements IBrewingRecipe {

    @Override
    public boolean isInput(@NotNull ItemStack input) {
        return isAwkwardPotion(input) || isRottenPotion(input);
    }

    @Override
    public boolean isIngredient(@NotNull ItemStack ingredient) {
        return ingredient.is(Items.ROTTEN_FLESH) || ingredient.is(Items.GUNPOWDER);
    }

    @Override
    public @NotNull ItemStack getOutput(@NotNull ItemStack input, @NotNull ItemStack ingredient) {
        if (isAwkwardPotion(input) && ingredient.is(Items.ROTTEN_FLESH)) {
            return BrfItems.ROTTEN_POTION.get().getDefaultInstance();
        }
        if (isRottenPotion(input) && ingredient.is(Items.GUNPOWDER)) {
            return BrfItems.SPLASH_ROTTEN_POTION.get().getDefaultInstance();
        }
        return ItemStack.EMPTY;
    }

    private static boolean isAwkwardPotion(ItemStack stack) {
        if (!stack.is(Items.POTION)) return false;
        // Only a plain potion whose contents name exactly the awkward potion matches; a potion
        // stack with no contents component or no named potion is rejected.
        PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
        return contents != null
            && contents.potion().isPresent()
            && contents.potion().get().equals(Potions.AWKWARD);
    }

    private static boolean isRottenPotion(ItemStack stack) {
        return stack.is(BrfItems.ROTTEN_POTION.get());
    }
}
