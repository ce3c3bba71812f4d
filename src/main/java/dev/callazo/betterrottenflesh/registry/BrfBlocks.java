/*
 * Registers the single rotten flesh block through the shared block register, as a RottenFleshBlock
 * with strength 0.5 and slime block sounds.
 */
package dev.callazo.betterrottenflesh.registry;

import dev.callazo.betterrottenflesh.block.RottenFleshBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;

public final class BrfBlocks {
    /**
     * The factory receives the registry name and must set the matching block id on the properties
     * before the block is built.
     */
    public static final DeferredBlock<Block> ROTTEN_FLESH_BLOCK = BrfRegistries.BLOCKS.register("rotten_flesh_block", name -> new RottenFleshBlock(BlockBehaviour.Properties.of()
            .strength(0.5F)
            .sound(SoundType.SLIME_BLOCK)
            .setId(ResourceKey.create(Registries.BLOCK, name))));

    private BrfBlocks() {
    }
}
