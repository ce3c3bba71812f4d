/*
 * Feeds JEI a two-step brewing chain. The output stack of the first recipe is passed as the input
 * of the second, so the viewer links the plain and splash rotten potions. Both recipes are built
 * with JEI's vanilla recipe factory and added in one call under the brewing category.
 */
package dev.callazo.betterrottenflesh.compat.jei;

import dev.callazo.betterrottenflesh.core.BrfDefaults;
import dev.callazo.betterrottenflesh.registry.BrfItems;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

import org.jetbrains.annotations.NotNull;

/**
 * JEI integration: registers the rotten potion brewing recipes.
 */
@JeiPlugin
public final class BrfJeiPlugin implements IModPlugin {

	/**
	 * Identifier that JEI uses to tell this plugin apart from other plugins.
	 */
	@SuppressWarnings("null")
	private static final Identifier PLUGIN_UID = Identifier.fromNamespaceAndPath(BrfDefaults.MOD_ID, "jei_plugin");

	@SuppressWarnings("null")
	@Override
	public @NotNull Identifier getPluginUid() {
		return PLUGIN_UID;
	}

	@SuppressWarnings({"deprecation", "null"})
	@Override
	public void registerRecipes(@NotNull IRecipeRegistration registration) {
		var factory = registration.getVanillaRecipeFactory();

		ItemStack awkward = PotionContents.createItemStack(Items.POTION, Potions.AWKWARD);
		// The mod's potions are their own items, so their default instances are used, not a potion
		// contents stack.
		ItemStack rottenPotion = BrfItems.ROTTEN_POTION.get().getDefaultInstance();
		ItemStack splashRottenPotion = BrfItems.SPLASH_ROTTEN_POTION.get().getDefaultInstance();

		// Awkward Potion + Rotten Flesh → Rotten Potion
		// Rotten Potion + Gunpowder → Splash Rotten Potion
		var rottenPotionRecipe = factory.createBrewingRecipe(
			List.of(new ItemStack(Items.ROTTEN_FLESH)),
			awkward,
			rottenPotion,
			Identifier.fromNamespaceAndPath(BrfDefaults.MOD_ID, "rotten_potion_brewing")
		);

		// Takes the same rottenPotion stack that the first recipe outputs, which chains the two
		// steps.
		var splashRottenPotionRecipe = factory.createBrewingRecipe(
			List.of(new ItemStack(Items.GUNPOWDER)),
			rottenPotion,
			splashRottenPotion,
			Identifier.fromNamespaceAndPath(BrfDefaults.MOD_ID, "splash_rotten_potion_brewing")
		);

		// Each recipe has its own identifier in the mod's namespace, so the two never collide.
		registration.addRecipes(RecipeTypes.BREWING,
			List.of(rottenPotionRecipe, splashRottenPotionRecipe));
	}
}
