// Stand-in for NeoForge's deferred holder: empty until its register creates the entry.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Identifier id;
    private T value;

    DeferredHolder(Identifier id) { this.id = id; }

    public Identifier getId() { return id; }

    /**
     * NeoForge looks the entry up in its registry; this stub only returns what bind stored.
     */
    @Override
    public T get() {
        if (value == null) { throw new IllegalStateException("Registry entry not present yet: " + id); }
        return value;
    }

    @SuppressWarnings("unchecked")
    T bind(R value) {
        this.value = (T) value;
        return this.value;
    }
}
