// Stand-in for Minecraft's brewing, built from the recipes registered through NeoForge's builder.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;

public final class PotionBrewing {
    private final List<IBrewingRecipe> recipes;

    private PotionBrewing(List<IBrewingRecipe> recipes) { this.recipes = recipes; }

    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        // Only added recipes are searched here; Minecraft also checks its own potion mixes.
        return recipes.stream().filter(recipe -> recipe.isInput(potion) && recipe.isIngredient(ingredient))
                .map(recipe -> recipe.getOutput(potion, ingredient)).filter(output -> !output.isEmpty())
                .findFirst().orElse(ItemStack.EMPTY);
    }

    public static class Builder {
        private final List<IBrewingRecipe> recipes = new ArrayList<>();

        public void addRecipe(IBrewingRecipe recipe) { recipes.add(recipe); }
        public PotionBrewing build() { return new PotionBrewing(List.copyOf(recipes)); }
    }
}
