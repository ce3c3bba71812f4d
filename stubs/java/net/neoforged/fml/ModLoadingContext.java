// Stand-in for FML's loading context: the mod that is being loaded.
package net.neoforged.fml;

public final class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private ModContainer activeContainer;

    private ModLoadingContext() {}
    public static ModLoadingContext get() { return INSTANCE; }
    public void setActiveContainer(ModContainer container) { activeContainer = container; }
    public String getActiveNamespace() { return activeContainer == null ? "minecraft" : activeContainer.getModId(); }
}
