/*
 * Makes a block usable as an item by passing the block and the item properties straight to
 * BlockItem, with nothing added.
 */
package dev.callazo.betterrottenflesh.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class RottenFleshBlockItem extends BlockItem {
    public RottenFleshBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
