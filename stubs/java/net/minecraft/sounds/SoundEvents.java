// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public final class SoundEvents {
    public static final Holder<SoundEvent> GENERIC_EAT = Holder.direct(new SoundEvent("entity.generic.eat"));
    public static final Holder<SoundEvent> GENERIC_DRINK = Holder.direct(new SoundEvent("entity.generic.drink"));

    private SoundEvents() {}
}
