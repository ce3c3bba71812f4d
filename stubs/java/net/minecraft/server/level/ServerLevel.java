// Stand-in for Minecraft's server level: a level that ticks its entities.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public void tick() {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.isAlive()) { entity.tick(); }
        }
        entities.removeIf(entity -> !entity.isAlive());
    }

    /**
     * Does nothing here; Minecraft sends the particles to players.
     */
    public void sendParticles(ItemParticleOption particle, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
    }
}
