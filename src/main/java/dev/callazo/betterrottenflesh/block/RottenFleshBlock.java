/*
 * A pile of rotten flesh that is eaten one portion at a time. Its state holds 1 to 9 portions and
 * a horizontal facing. consumePortion lowers the count, sets the facing on the first bite and
 * removes the block after the last one. Occlusion and drops both depend on whether the pile is
 * still full.
 */
package dev.callazo.betterrottenflesh.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jspecify.annotations.NullMarked;

@NullMarked
public final class RottenFleshBlock extends Block {
	public static final int MAX_PORTIONS = 9;

	public static final IntegerProperty PORTIONS = IntegerProperty.create("portions", 1, MAX_PORTIONS);
	public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

	public RottenFleshBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// New piles start with all 9 portions and face north until the first bite turns them.
		registerDefaultState(stateDefinition.any()
			.setValue(PORTIONS, MAX_PORTIONS)
			.setValue(FACING, Direction.NORTH));
	}

	/**
	 * Returns false only when the block at pos is no longer this block. Otherwise it eats one
	 * portion and returns true. For example, 9 becomes 8 and the pile turns toward eatingSide, 2
	 * becomes 1, and 1 removes the block.
	 */
	public boolean consumePortion(Level level, BlockPos pos, Direction eatingSide) {
		BlockState state = level.getBlockState(pos);
		if (!state.is(this)) {
			return false;
		}

		int portions = state.getValue(PORTIONS);
		if (portions <= 1) {
			// The last bite removes the block instead of setting PORTIONS to 0, which is outside
			// the property's range of 1 to 9.
			level.removeBlock(pos, false);
			return true;
		}

		BlockState nextState = state.setValue(PORTIONS, portions - 1);
		if (portions == MAX_PORTIONS) {
			// The first bite decides which way the pile faces.
			nextState = nextState.setValue(FACING, eatingSide);
		}
		// UPDATE_ALL notifies neighbours and clients, so the smaller pile is seen right away.
		level.setBlock(pos, nextState, Block.UPDATE_ALL);
		return true;
	}

	@Override
	protected VoxelShape getOcclusionShape(BlockState state) {
		// Only an untouched pile hides the faces of neighbouring blocks; once bitten, it occludes
		// nothing.
		return state.getValue(PORTIONS) == MAX_PORTIONS ? super.getOcclusionShape(state) : Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(PORTIONS, FACING);
	}

	@Override
	protected List<ItemStack> getDrops(BlockState state, LootParams.Builder lootParams) {
		// An intact pile uses the regular loot table; a partial pile only drops the portions that remain.
		int portions = state.getValue(PORTIONS);
		if (portions == MAX_PORTIONS) {
			return super.getDrops(state, lootParams);
		}
		// A pile with 4 portions left drops a single stack of 4 rotten flesh, whatever the tool or
		// its enchantments.
		return List.of(new ItemStack(Items.ROTTEN_FLESH, portions));
	}
}
