/*
 * Declares every item of the mod with the data components it carries, and changes one component on
 * vanilla rotten flesh. Shared food, fuel, compost and consumable values are built once as static
 * constants. Each item field hands a factory to registerItem, which passes it to the shared item
 * register. A factory runs later, receives the registry name, and must set the item id from it.
 * Because factories run lazily, reading another register's entry inside one, as the block item
 * does, is deferred until registration. modifyDefaultComponents only takes effect once
 * BrfRegistries adds it as a listener on the mod bus.
 */
package dev.callazo.betterrottenflesh.registry;

import dev.callazo.betterrottenflesh.core.BrfDefaults;
import dev.callazo.betterrottenflesh.item.FleshBrothItem;
import dev.callazo.betterrottenflesh.item.RottenFleshBlockItem;
import dev.callazo.betterrottenflesh.item.RottenPotionItem;
import dev.callazo.betterrottenflesh.item.SoupOfTheHeadItem;
import dev.callazo.betterrottenflesh.item.SplashRottenPotionItem;
import dev.callazo.betterrottenflesh.item.TooltipItem;

import java.util.function.Function;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Compostable;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.CookingFuel;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.level.storage.loot.providers.number.floats.ResolvableFloat;
import net.minecraft.world.level.storage.loot.providers.number.ints.ResolvableInt;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;

public final class BrfItems {

    /**
     * Points by key at a compost chance provider in the minecraft namespace instead of holding a
     * fixed number, so the value is resolved from that entry.
     */
    private static final Compostable ROTTEN_FLESH_COMPOSTABLE = new Compostable(
            ResourceKey.create(
                    Registries.CONTEXT_INT_PROVIDER,
                    Identifier.fromNamespaceAndPath("minecraft", "compostable/low")
            )
    );

    /**
     * Burn time is a constant tick count from BrfDefaults, while cooking speed is resolved by key,
     * like the compost chance.
     */
    private static final CookingFuel ROTTEN_FLESH_BLOCK_FUEL = new CookingFuel(
            new ResolvableInt.Constant(BrfDefaults.ROTTEN_FLESH_BLOCK_BURN_TIME_TICKS),
            ResolvableFloat.fromKey(
                    ResourceKey.create(
                            Registries.CONTEXT_FLOAT_PROVIDER,
                            Identifier.fromNamespaceAndPath("minecraft", "cooking/speed_default")
                    )
            )
    );

    /**
     * Nutrition and saturation come from BrfDefaults; these food definitions carry no effects, so
     * only salted rotten flesh gets one, through its separate Consumable.
     */
    private static final FoodProperties COOKED_FLESH_FOOD = new FoodProperties.Builder()
            .nutrition(BrfDefaults.COOKED_FLESH_NUTRITION)
            .saturationModifier(BrfDefaults.COOKED_FLESH_SATURATION)
            .build();

    private static final FoodProperties SALTED_ROTTEN_FLESH_FOOD = new FoodProperties.Builder()
            .nutrition(BrfDefaults.SALTED_ROTTEN_FLESH_NUTRITION)
            .saturationModifier(BrfDefaults.SALTED_ROTTEN_FLESH_SATURATION)
            .build();

    /**
     * Gives Hunger with an 80% chance when salted rotten flesh is eaten.
     */
    private static final Consumable SALTED_ROTTEN_FLESH_CONSUMABLE = Consumable.builder()
            .onConsume(new ApplyStatusEffectsConsumeEffect(
                            new MobEffectInstance(MobEffects.HUNGER, BrfDefaults.SALTED_ROTTEN_FLESH_HUNGER_DURATION_TICKS,
                                    BrfDefaults.SALTED_ROTTEN_FLESH_HUNGER_AMPLIFIER),
                            BrfDefaults.SALTED_ROTTEN_FLESH_HUNGER_CHANCE)
                    )
            .build();

    private static final FoodProperties SALTED_COOKED_FLESH_FOOD = new FoodProperties.Builder()
            .nutrition(BrfDefaults.SALTED_COOKED_FLESH_NUTRITION)
            .saturationModifier(BrfDefaults.SALTED_COOKED_FLESH_SATURATION)
            .build();

    private static final FoodProperties FLESH_BROTH_FOOD = new FoodProperties.Builder()
            .nutrition(BrfDefaults.FLESH_BROTH_NUTRITION)
            .saturationModifier(BrfDefaults.FLESH_BROTH_SATURATION)
            .build();

    private static final FoodProperties SOUP_OF_THE_HEAD_FOOD = new FoodProperties.Builder()
            .nutrition(BrfDefaults.SOUP_OF_THE_HEAD_NUTRITION)
            .saturationModifier(BrfDefaults.SOUP_OF_THE_HEAD_SATURATION)
            .build();

    /**
     * Each registerItem factory turns the registry name into an item ResourceKey for setId,
     * because the properties need that id before the item is constructed.
     */
    public static final DeferredItem<Item> COOKED_FLESH = registerItem(
            "cooked_flesh",
            name -> new TooltipItem(
                    new Item.Properties()
                            .food(COOKED_FLESH_FOOD)
                            .setId(ResourceKey.create(Registries.ITEM, name)),
                    "tooltip.betterrottenflesh.cooked_flesh"
            )
    );

    /**
     * The block holder is read with get() inside the factory, so the block is fetched when the
     * item is registered rather than when this class loads. useBlockDescriptionPrefix gives the
     * item the block's translation key, and the fuel component makes the block item burnable.
     */
    public static final DeferredItem<RottenFleshBlockItem> ROTTEN_FLESH_BLOCK = registerItem(
            "rotten_flesh_block",
            name -> new RottenFleshBlockItem(
                    BrfBlocks.ROTTEN_FLESH_BLOCK.get(),
                    new Item.Properties()
                            .useBlockDescriptionPrefix()
                            .component(DataComponents.COOKING_FUEL, ROTTEN_FLESH_BLOCK_FUEL)
                            .setId(ResourceKey.create(Registries.ITEM, name))
            )
    );

    /**
     * The two-argument food call also sets the consumable component, attaching the chance of
     * Hunger described above.
     */
    public static final DeferredItem<Item> SALTED_ROTTEN_FLESH = registerItem(
            "salted_rotten_flesh",
            name -> new TooltipItem(
                    new Item.Properties()
                            .food(SALTED_ROTTEN_FLESH_FOOD, SALTED_ROTTEN_FLESH_CONSUMABLE)
                            .setId(ResourceKey.create(Registries.ITEM, name)),
                    "tooltip.betterrottenflesh.salted_rotten_flesh"
            )
    );

    public static final DeferredItem<Item> SALTED_COOKED_FLESH = registerItem(
            "salted_cooked_flesh",
            name -> new TooltipItem(
                    new Item.Properties()
                            .food(SALTED_COOKED_FLESH_FOOD)
                            .setId(ResourceKey.create(Registries.ITEM, name)),
                    "tooltip.betterrottenflesh.salted_cooked_flesh"
            )
    );

    /**
     * stacksTo caps the stack at BrfDefaults.FLESH_BROTH_STACK_SIZE, which also decides whether
     * eating returns the bowl in place of the stack or hands it over separately.
     */
    public static final DeferredItem<Item> FLESH_BROTH = registerItem(
            "flesh_broth",
            name -> new FleshBrothItem(
                    new Item.Properties()
                            .stacksTo(BrfDefaults.FLESH_BROTH_STACK_SIZE)
                            .food(FLESH_BROTH_FOOD)
                            .setId(ResourceKey.create(Registries.ITEM, name)),
                    "tooltip.betterrottenflesh.flesh_broth"
            )
    );

    /**
     * No food or other component is set, so this is a plain item with a tooltip.
     */
    public static final DeferredItem<Item> ZOMBIE_EYE = registerItem(
            "zombie_eye",
            name -> new TooltipItem(
                    new Item.Properties()
                            .setId(ResourceKey.create(Registries.ITEM, name)),
                    "tooltip.betterrottenflesh.zombie_eye"
            )
    );

    /**
     * Follows the same pattern as flesh broth: SoupOfTheHeadItem returns the bowl, and the stack
     * size comes from BrfDefaults.
     */
    public static final DeferredItem<Item> SOUP_OF_THE_HEAD = registerItem(
            "soup_of_the_head",
            name -> new SoupOfTheHeadItem(
                    new Item.Properties()
                            .stacksTo(BrfDefaults.SOUP_OF_THE_HEAD_STACK_SIZE)
                            .food(SOUP_OF_THE_HEAD_FOOD)
                            .setId(ResourceKey.create(Registries.ITEM, name)),
                    "tooltip.betterrottenflesh.soup_of_the_head"
            )
    );

    /**
     * No food component is set, only a consumable with drink animation and sound, so using the
     * potion adds no nutrition.
     */
    public static final DeferredItem<Item> ROTTEN_POTION = registerItem(
            "rotten_potion",
            name -> new RottenPotionItem(
                    new Item.Properties()
                            .stacksTo(1)
                            // Use the potion drinking animation and sound.
                            .component(
                                    DataComponents.CONSUMABLE,
                                    Consumable.builder()
                                            .animation(ItemUseAnimation.DRINK)
                                            .sound(SoundEvents.GENERIC_DRINK)
                                            .build()
                            )
                            .setId(ResourceKey.create(Registries.ITEM, name))
            )
    );

    /**
     * Unlike the drinkable form, no consumable component is set here; all behaviour beyond the
     * stack size of 1 is left to SplashRottenPotionItem.
     */
    public static final DeferredItem<Item> SPLASH_ROTTEN_POTION = registerItem(
            "splash_rotten_potion",
            name -> new SplashRottenPotionItem(
                    new Item.Properties()
                            .stacksTo(1)
                            .setId(ResourceKey.create(Registries.ITEM, name))
            )
    );

    private BrfItems() {
    }

    /**
     * Applies data component overrides to existing Minecraft items.
     */
    static void modifyDefaultComponents(ModifyDefaultComponentsEvent event) {
        // Sets only the compostable component on vanilla rotten flesh and leaves its other default
        // components as they were.
        event.modify(Items.ROTTEN_FLESH, (components, provider, item) -> components.set(DataComponents.COMPOSTABLE, ROTTEN_FLESH_COMPOSTABLE));
    }

    /**
     * Generic, so each field keeps its concrete item type, for example
     * DeferredItem<RottenFleshBlockItem> for the block item.
     */
    private static <T extends Item> DeferredItem<T> registerItem(String id, Function<Identifier, T> factory) {
        return BrfRegistries.ITEMS.register(id, factory);
    }
}
