// Stand-in for Minecraft's registry access: one registry per key.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;

public final class RegistryAccess {
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) {
        // An unknown key gets a new empty registry here instead of throwing as in Minecraft.
        return (Registry<T>) registries.computeIfAbsent(key, k -> new Registry<>());
    }
}
