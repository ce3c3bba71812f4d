// Stand-in for Minecraft's loot parameters; the stand-in's loot tables need none.
package net.minecraft.world.level.storage.loot;

public final class LootParams {
    private LootParams() {}
    public static class Builder {}
}
