package dev.callazo.betterrottenflesh.compat.jade;

import dev.callazo.betterrottenflesh.block.RottenFleshBlock;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Shows how much of a Rotten Flesh block is left via the {@link RottenFleshBlock#PORTIONS} property. Hidden at full
 * {@value RottenFleshBlock#MAX_PORTIONS}, since the pile then looks like a fresh one.
 */
public enum RottenFleshBlockComponentProvider implements IBlockComponentProvider {
	/**
	 * The single constant is the one shared instance that the plugin registers.
	 */
	INSTANCE;

	@Override
	public void appendTooltip(@Nullable ITooltip tooltip, BlockAccessor accessor, @Nullable IPluginConfig config) {
		// With no tooltip there is nothing to append to.
		if (tooltip == null) {
			return;
		}

		// Only blocks carrying the portions property get a line.
		BlockState state = accessor.getBlockState();
		if (!state.hasProperty(RottenFleshBlock.PORTIONS)) {
			return;
		}

		int remaining = state.getValue(RottenFleshBlock.PORTIONS);

		// An untouched full pile gets no line.
		if (remaining >= RottenFleshBlock.MAX_PORTIONS) {
			return;
		}

		// The remaining count is the translation argument. For example, after two bites it is 7.
		tooltip.add(Component.translatable("jade.betterrottenflesh.flesh_remaining", remaining));
	}

	@Override
	public @NotNull Identifier getUid() {
		// Same identifier as BrfJadePlugin.ROTTEN_FLESH_BLOCK.
		return BrfJadePlugin.ROTTEN_FLESH_BLOCK;
	}
}
