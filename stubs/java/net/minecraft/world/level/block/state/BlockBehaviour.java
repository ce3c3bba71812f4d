// Stand-in for Minecraft's block behaviour: occlusion and drops from the block's loot table.
package net.minecraft.world.level.block.state;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    private final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    /**
     * Always a full block here; Minecraft derives it from the block's shape.
     */
    protected VoxelShape getOcclusionShape(BlockState state) { return Shapes.block(); }

    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        Identifier id = properties.id.identifier();
        InputStream in = BlockBehaviour.class.getResourceAsStream("/data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json");
        if (in == null) { return drops; }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // Each entry's item drops once, with rolls, conditions and functions ignored, unlike
            // Minecraft's loot evaluation.
            for (JsonElement pool : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("pools")) {
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    Identifier item = Identifier.parse(entry.getAsJsonObject().get("name").getAsString());
                    drops.add(new ItemStack(BuiltInRegistries.ITEM.getValue(item)));
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return drops;
    }

    public static class Properties {
        private ResourceKey<Block> id;

        public static Properties of() { return new Properties(); }

        /**
         * Ignored here, unlike Minecraft.
         */
        public Properties strength(float strength) { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
    }
}
