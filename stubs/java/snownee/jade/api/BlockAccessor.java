// Stand-in for Jade's view of the block that the player looks at.
package snownee.jade.api;

import net.minecraft.world.level.block.state.BlockState;

public interface BlockAccessor {
    BlockState getBlockState();
}
