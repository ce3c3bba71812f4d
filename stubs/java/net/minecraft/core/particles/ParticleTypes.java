// Stand-in for Minecraft's particle types.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final String ITEM = "item";

    private ParticleTypes() {}
}
