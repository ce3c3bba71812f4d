// Stand-in for FML's list of the mods that the host loaded.
package net.neoforged.fml;

import java.util.*;

/**
 * Lists only the containers passed to add, a method that FML's ModList does not offer.
 */
public final class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Map<String, ModContainer> mods = new HashMap<>();

    private ModList() {}
    public static ModList get() { return INSTANCE; }
    public void add(ModContainer container) { mods.put(container.getModId(), container); }
    public boolean isLoaded(String modId) { return mods.containsKey(modId); }
    public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
}
