/*
 * Checks the rotten flesh block's loot, occlusion, fuel value and Jade line. An intact pile drops
 * itself and occludes. A partly eaten one drops its remaining portions as rotten flesh and does
 * not occlude. Only partial piles show a portions line.
 */
package dev.callazo.betterrottenflesh.block;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.betterrottenflesh.registry.BrfBlocks;
import dev.callazo.betterrottenflesh.registry.BrfItems;

import host.ExampleHost;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.providers.number.ints.ResolvableInt;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RottenFleshBlockTest {
    private static BlockState intact;

    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load();
        // The default state is the intact pile, shared by both tests through this static field.
        intact = BrfBlocks.ROTTEN_FLESH_BLOCK.get().defaultBlockState();
    }

    @Test
    void intactPileDropsItselfAndPartialPileItsPortions() {
        List<ItemStack> drops = intact.getDrops(new LootParams.Builder());
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).is(BrfItems.ROTTEN_FLESH_BLOCK.get()));
        assertFalse(intact.getOcclusionShape().isEmpty());

        // With 4 portions left, the drop becomes a single stack of 4 plain rotten flesh rather
        // than the block item.
        BlockState partial = intact.setValue(RottenFleshBlock.PORTIONS, 4);
        drops = partial.getDrops(new LootParams.Builder());
        assertTrue(drops.get(0).is(Items.ROTTEN_FLESH));
        assertEquals(4, drops.get(0).getCount());
        assertTrue(partial.getOcclusionShape().isEmpty());

        assertEquals(new ResolvableInt.Constant(1600),
                new ItemStack(BrfItems.ROTTEN_FLESH_BLOCK.get()).get(DataComponents.COOKING_FUEL).burnTime());
    }

    @Test
    void jadeShowsThePortionsLeftOfAPartialPileOnly() {
        assertEquals(List.of("Flesh remaining: 5"),
                ExampleHost.jadeTooltip(intact.setValue(RottenFleshBlock.PORTIONS, 5)).stream().map(Component::getString).toList());
        // The intact state yields no line, so Jade shows the count only once at least one portion
        // is gone.
        assertTrue(ExampleHost.jadeTooltip(intact).isEmpty());
    }
}
