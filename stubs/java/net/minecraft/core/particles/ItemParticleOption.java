// Stand-in for Minecraft's item particle.
package net.minecraft.core.particles;

import net.minecraft.world.level.ItemLike;

public record ItemParticleOption(String type, ItemLike item) {}
