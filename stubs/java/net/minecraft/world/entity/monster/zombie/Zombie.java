// Stand-in for Minecraft's zombie.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
    public Zombie(Level level) { super(level, 0.6F, 1.95F, 20.0F); }
}
