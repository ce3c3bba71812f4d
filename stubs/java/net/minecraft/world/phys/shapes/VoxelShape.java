// Stand-in for Minecraft's voxel shape: a full cube or nothing.
package net.minecraft.world.phys.shapes;

public record VoxelShape(boolean isEmpty) {}
