// Stand-in for Minecraft's look control: where a mob looks is only drawn, which this stand-in doesn't do.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public void setLookAt(double x, double y, double z, float yawSpeed, float pitchSpeed) {}
    public void setLookAt(Entity entity, float yawSpeed, float pitchSpeed) {}
}
