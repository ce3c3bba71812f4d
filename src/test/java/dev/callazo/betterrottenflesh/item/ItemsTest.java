/*
 * Checks the mod's items through the example host: the creative tab's order and contents, food
 * effects and bowl return, tooltips, drinking and splashing the rotten potion, and rotten flesh
 * being compostable. ROTTEN_EFFECTS is the effect list expected from both potions. Each test gets
 * its own level.
 */
package dev.callazo.betterrottenflesh.item;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.betterrottenflesh.registry.BrfCreativeTabs;
import dev.callazo.betterrottenflesh.registry.BrfItems;

import host.ExampleHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SplashPotionItem;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    /**
     * Durations are in ticks at 20 per second: 1600 is 1:20, 800 is 0:40 and 2000 is 1:40,
     * matching the tooltip strings. Amplifier 1 shows as level II.
     */
    private static final List<MobEffectInstance> ROTTEN_EFFECTS = List.of(new MobEffectInstance(MobEffects.HUNGER, 1600, 0),
            new MobEffectInstance(MobEffects.POISON, 800, 1), new MobEffectInstance(MobEffects.WEAKNESS, 2000, 1));

    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load();
    }

    @Test
    void creativeTabListsTheModsStacksInOrder() {
        CreativeModeTab tab = BrfCreativeTabs.BETTER_ROTTEN_FLESH.get();
        assertEquals("Better Rotten Flesh", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().is(BrfItems.FLESH_BROTH.get()));
        List<ItemStack> stacks = tab.getDisplayItems();
        // Nine stacks in a fixed order. Indices 6 and 7 are the two potions whose custom effects
        // are checked next.
        assertEquals(List.of(BrfItems.ZOMBIE_EYE.get(), BrfItems.COOKED_FLESH.get(), BrfItems.SALTED_ROTTEN_FLESH.get(),
                BrfItems.SALTED_COOKED_FLESH.get(), BrfItems.FLESH_BROTH.get(), BrfItems.SOUP_OF_THE_HEAD.get(), BrfItems.ROTTEN_POTION.get(),
                BrfItems.SPLASH_ROTTEN_POTION.get(), BrfItems.ROTTEN_FLESH_BLOCK.get()), stacks.stream().map(ItemStack::getItem).toList());
        assertEquals(ROTTEN_EFFECTS, stacks.get(6).get(DataComponents.POTION_CONTENTS).customEffects());
        assertEquals(ROTTEN_EFFECTS, stacks.get(7).get(DataComponents.POTION_CONTENTS).customEffects());

        // Once a mod with id outpostzero is in the mod list, the tab must leave cooked flesh out.
        // This shows the list is built from the mod list at the time of each call.
        ModList.get().add(new ModContainer("outpostzero", () -> "1"));
        assertFalse(tab.getDisplayItems().stream().anyMatch(stack -> stack.is(BrfItems.COOKED_FLESH.get())));
    }

    @Test
    void foodsFeedGiveHungerByChanceAndHandBackBowls() {
        Player player = new Player(level);
        // Every random draw is 0.79 here and 0.81 for the lucky player. Hunger is applied at the
        // first and not the second, so the chance boundary lies between them.
        player.random = () -> 0.79F;
        ItemStack salted = new ItemStack(BrfItems.SALTED_ROTTEN_FLESH.get());
        salted.getItem().finishUsingItem(salted, level, player);
        assertEquals(new MobEffectInstance(MobEffects.HUNGER, 600, 0), player.getEffect(MobEffects.HUNGER));
        assertEquals(5, player.getFoodData().getFoodLevel());
        assertEquals(2.0F, player.getFoodData().getSaturationLevel(), 1e-6);
        Player lucky = new Player(level);
        lucky.random = () -> 0.81F;
        // A separate stack is eaten so the lucky player's result is not tied to the stack used
        // above.
        salted.getItem().finishUsingItem(new ItemStack(BrfItems.SALTED_ROTTEN_FLESH.get()), level, lucky);
        assertNull(lucky.getEffect(MobEffects.HUNGER));

        ItemStack broth = new ItemStack(BrfItems.FLESH_BROTH.get(), 2);
        // The broth stacks to 16. From a stack of 2, eating leaves 1 and puts the bowl into the
        // inventory. Eating the last one returns the bowl itself as the result stack.
        assertEquals(16, broth.getMaxStackSize());
        assertEquals(1, broth.getItem().finishUsingItem(broth, level, player).getCount());
        assertEquals(1, player.getInventory().countItem(Items.BOWL));
        assertTrue(broth.getItem().finishUsingItem(broth, level, player).is(Items.BOWL));
    }

    @Test
    void tooltipsShowTheirLines() {
        assertEquals(List.of("Dropped by zombies"), tooltip(BrfItems.ZOMBIE_EYE.get(), ChatFormatting.GRAY));
        for (Item potion : List.of(BrfItems.ROTTEN_POTION.get(), BrfItems.SPLASH_ROTTEN_POTION.get())) {
            assertEquals(List.of("Hunger (1:20)", "Poison II (0:40)", "Weakness II (1:40)"), tooltip(potion, ChatFormatting.RED));
        }
    }

    @Test
    void drinkingTheRottenPotionGivesItsEffectsAndABottle() {
        ItemStack potion = BrfItems.ROTTEN_POTION.get().getDefaultInstance();
        // Stack size one, so drinking hands back the glass bottle as the result.
        assertEquals(1, potion.getMaxStackSize());
        Player player = new Player(level);
        assertTrue(potion.getItem().finishUsingItem(potion, level, player).is(Items.GLASS_BOTTLE));
        // Looks up each expected effect on the player and compares the lists, so both order and
        // values must match.
        assertEquals(ROTTEN_EFFECTS, ROTTEN_EFFECTS.stream().map(effect -> player.getEffect(effect.effect())).toList());
    }

    @Test
    void splashRottenPotionReachesOnlyWhatIsNearWhereItLands() {
        Player player = new Player(level);
        level.addFreshEntity(player);
        Zombie near = new Zombie(level);
        // The near zombie stands 2 blocks along x and the far one 10. A single tick lets the
        // thrown potion land and apply its effects to the near one only.
        near.setPos(2, 0, 0);
        Zombie far = new Zombie(level);
        far.setPos(10, 0, 0);
        level.addFreshEntity(near);
        level.addFreshEntity(far);
        player.setItemInHand(InteractionHand.MAIN_HAND, BrfItems.SPLASH_ROTTEN_POTION.get().getDefaultInstance());
        ((SplashPotionItem) BrfItems.SPLASH_ROTTEN_POTION.get()).use(level, player, InteractionHand.MAIN_HAND);
        level.tick();
        assertEquals(ROTTEN_EFFECTS, ROTTEN_EFFECTS.stream().map(effect -> near.getEffect(effect.effect())).toList());
        assertNull(far.getEffect(MobEffects.POISON));
    }

    @Test
    void rottenFleshIsCompostable() {
        assertEquals("minecraft:compostable/low",
                new ItemStack(Items.ROTTEN_FLESH).get(DataComponents.COMPOSTABLE).chance().identifier().toString());
    }

    /**
     * Calls appendHoverText with null context, display and flag, so it suits only items whose
     * tooltip ignores them. It fails the test unless every line has exactly the given style, then
     * returns the lines' text.
     */
    private static List<String> tooltip(Item item, ChatFormatting colour) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(item.getDefaultInstance(), null, null, lines::add, null);
        assertTrue(lines.stream().allMatch(line -> line.getStyle() == colour));
        return lines.stream().map(Component::getString).toList();
    }
}
