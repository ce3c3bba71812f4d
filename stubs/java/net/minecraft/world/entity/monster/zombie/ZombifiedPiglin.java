// Stand-in for Minecraft's zombified piglin.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.level.Level;

public class ZombifiedPiglin extends Zombie {
    public ZombifiedPiglin(Level level) { super(level); }
}
