/*
 * Checks the mod's brewing. The host's brewing table turns an awkward potion plus rotten flesh
 * into the rotten potion, and that plus gunpowder into the splash one, while refusing other pairs.
 * JEI receives the same two recipes in that order. Both potions are tinted only on their first
 * layer.
 */
package dev.callazo.betterrottenflesh.recipe;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.betterrottenflesh.registry.BrfItems;

import host.ExampleHost;

import java.util.List;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BrewingTest {
    /**
     * The awkward potion used as the base ingredient, built once and shared by the tests.
     */
    private static final ItemStack AWKWARD = PotionContents.createItemStack(Items.POTION, Potions.AWKWARD);

    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load();
    }

    @Test
    void brewingStandMakesTheRottenPotionsAndNothingElse() {
        // mix takes the ingredient first and the potion second. It gives an empty stack when no
        // recipe matches, which the last two checks rely on.
        ItemStack rotten = ExampleHost.brewing.mix(new ItemStack(Items.ROTTEN_FLESH), AWKWARD);
        assertTrue(rotten.is(BrfItems.ROTTEN_POTION.get()));
        assertEquals(3, rotten.get(DataComponents.POTION_CONTENTS).customEffects().size());
        assertTrue(ExampleHost.brewing.mix(new ItemStack(Items.GUNPOWDER), rotten).is(BrfItems.SPLASH_ROTTEN_POTION.get()));
        ItemStack water = PotionContents.createItemStack(Items.POTION, Potions.WATER);
        // Water with rotten flesh, and awkward with gunpowder, both make nothing, so each step
        // needs its exact input potion.
        assertTrue(ExampleHost.brewing.mix(new ItemStack(Items.ROTTEN_FLESH), water).isEmpty());
        assertTrue(ExampleHost.brewing.mix(new ItemStack(Items.GUNPOWDER), AWKWARD).isEmpty());
    }

    @Test
    void jeiShowsBothBrewingRecipes() {
        List<Object> recipes = ExampleHost.JEI_RECIPES.get(RecipeTypes.BREWING);
        // Exactly two recipes, with the rotten one registered before the splash one, so they are
        // read by index.
        assertEquals(2, recipes.size());
        IJeiBrewingRecipe rotten = (IJeiBrewingRecipe) recipes.get(0);
        assertTrue(rotten.getIngredients().get(0).is(Items.ROTTEN_FLESH));
        assertEquals(Potions.AWKWARD, rotten.getPotionInputs().get(0).get(DataComponents.POTION_CONTENTS).potion().orElseThrow());
        assertTrue(rotten.getPotionOutput().is(BrfItems.ROTTEN_POTION.get()));
        IJeiBrewingRecipe splash = (IJeiBrewingRecipe) recipes.get(1);
        assertTrue(splash.getIngredients().get(0).is(Items.GUNPOWDER));
        assertTrue(splash.getPotionInputs().get(0).is(BrfItems.ROTTEN_POTION.get()));
        assertTrue(splash.getPotionOutput().is(BrfItems.SPLASH_ROTTEN_POTION.get()));
    }

    @Test
    void bothPotionsAreTintedOnLayerZeroOnly() {
        for (Item potion : List.of(BrfItems.ROTTEN_POTION.get(), BrfItems.SPLASH_ROTTEN_POTION.get())) {
            // Colours are ARGB ints with full alpha. Layer 0 takes the potion tint, and layer 1 is
            // plain white, which leaves that layer's texture unchanged.
            assertEquals(0xFF8B3418, ExampleHost.itemColors.getColor(new ItemStack(potion), 0));
            assertEquals(0xFFFFFFFF, ExampleHost.itemColors.getColor(new ItemStack(potion), 1));
        }
    }
}
