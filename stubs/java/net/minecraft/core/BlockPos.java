// Stand-in for Minecraft's block position.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int x, int y, int z) {
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos immutable() { return this; }

    public static Iterable<BlockPos> withinBoxByManhattanDistance(BlockPos center, int rangeX, int rangeY, int rangeZ) {
        List<BlockPos> box = new ArrayList<>();
        for (int x = -rangeX; x <= rangeX; x++) {
            for (int y = -rangeY; y <= rangeY; y++) {
                for (int z = -rangeZ; z <= rangeZ; z++) {
                    box.add(new BlockPos(center.x + x, center.y + y, center.z + z));
                }
            }
        }
        box.sort(Comparator.comparingInt(p -> Math.abs(p.x - center.x) + Math.abs(p.y - center.y) + Math.abs(p.z - center.z)));
        return box;
    }
}
