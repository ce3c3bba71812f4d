/*
 * Registers a client-side Jade tooltip for every RottenFleshBlock. ROTTEN_FLESH_BLOCK is the uid
 * that the provider returns from getUid.
 */
package dev.callazo.betterrottenflesh.compat.jade;

import dev.callazo.betterrottenflesh.block.RottenFleshBlock;
import dev.callazo.betterrottenflesh.core.BrfDefaults;

import net.minecraft.resources.Identifier;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public final class BrfJadePlugin implements IWailaPlugin {
	public static final Identifier ROTTEN_FLESH_BLOCK = Identifier.fromNamespaceAndPath(BrfDefaults.MOD_ID,
		"rotten_flesh_block");

	@Override
	public void registerClient(IWailaClientRegistration registration) {
		// Registering against the class covers the block itself and any subclass of it.
		registration.registerBlockComponent(RottenFleshBlockComponentProvider.INSTANCE, RottenFleshBlock.class);
	}
}
