/*
 * Checks that loading the mod through the example host logs the start-up line and registers the
 * flesh block, all nine items and the creative tab.
 */
package dev.callazo.betterrottenflesh;

import static org.junit.jupiter.api.Assertions.*;

import host.ExampleHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void loadingRegistersEverythingAndSaysItIsAlive() throws Exception {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Standard output is redirected before loading so the line logged during load is captured.
        // The line only shows if this is the JVM's first load, because load() returns at once once
        // brewing is set.
        System.setOut(new PrintStream(console, true));
        ExampleHost.load();

        // The captured console text is the failure message, so a mismatch shows what was actually
        // logged.
        assertTrue(console.toString().contains("/INFO] [betterrottenflesh]: [BRF v1.0.0 @P260919_release_104] is alive!"), console.toString());
        // Ids are matched as substrings of the key set's string form, so each full namespaced id
        // must appear somewhere in it.
        assertTrue(BuiltInRegistries.BLOCK.keySet().toString().contains("betterrottenflesh:rotten_flesh_block"));
        for (String item : List.of("cooked_flesh", "rotten_flesh_block", "salted_rotten_flesh", "salted_cooked_flesh",
                "flesh_broth", "zombie_eye", "soup_of_the_head", "rotten_potion", "splash_rotten_potion")) {
            assertTrue(BuiltInRegistries.ITEM.keySet().toString().contains("betterrottenflesh:" + item), item);
        }
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.keySet().toString().contains("betterrottenflesh:betterrottenflesh"));
    }
}
