// Stand-in for Minecraft's items that the mod names.
package net.minecraft.world.item;

public final class Items {
    /**
     * Not food here, unlike Minecraft's rotten flesh.
     */
    public static final Item ROTTEN_FLESH = new Item(new Item.Properties());
    public static final Item GUNPOWDER = new Item(new Item.Properties());
    public static final Item POTION = new Item(new Item.Properties());
    public static final Item BOWL = new Item(new Item.Properties());
    public static final Item GLASS_BOTTLE = new Item(new Item.Properties());

    private Items() {}
}
