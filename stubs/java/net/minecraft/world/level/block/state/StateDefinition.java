// Stand-in for Minecraft's state definition: the block's properties, each starting at its first value.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
    private final Builder<O, S> builder;

    private StateDefinition(Builder<O, S> builder) { this.builder = builder; }

    @SuppressWarnings("unchecked")
    public S any() {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        builder.properties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
        // Each call builds a new state, so states are not shared instances as in Minecraft.
        return (S) new BlockState(builder.owner, values);
    }

    public static class Builder<O, S> {
        private final Block owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(Block owner) { this.owner = owner; }
        public Builder<O, S> add(Property<?>... properties) { this.properties.addAll(List.of(properties)); return this; }
        public StateDefinition<O, S> create() { return new StateDefinition<>(this); }
    }
}
