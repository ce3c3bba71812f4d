// Stand-in for Minecraft's registry: entries by id, and one holder per key.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public final class Registry<T> {
    private final Map<Identifier, T> entries = new LinkedHashMap<>();
    private final Map<ResourceKey<T>, Holder<T>> holders = new HashMap<>();

    public void register(Identifier id, T value) { entries.put(id, value); }
    public T getValue(Identifier id) { return entries.get(id); }
    public Set<Identifier> keySet() { return entries.keySet(); }

    public Holder<T> getOrThrow(ResourceKey<T> key) {
        // Unknown keys give a null-valued holder; Minecraft throws.
        return holders.computeIfAbsent(key, k -> Holder.direct(entries.get(k.identifier())));
    }
}
