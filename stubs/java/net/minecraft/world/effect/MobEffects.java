// Stand-in for Minecraft's status effects.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect HUNGER = new MobEffect("hunger");
    public static final MobEffect POISON = new MobEffect("poison");
    public static final MobEffect WEAKNESS = new MobEffect("weakness");

    private MobEffects() {}
}
