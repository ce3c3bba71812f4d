// Stand-in for Minecraft's language table: the en_us.json files that the host loads from the classpath.
package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class Language {
    private static final Map<String, String> TABLE = new HashMap<>();

    private Language() {}

    @SuppressWarnings("unchecked")
    public static void load(String namespace) {
        InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) { return; }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            TABLE.putAll(new Gson().fromJson(reader, Map.class));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static String getOrDefault(String key) { return TABLE.getOrDefault(key, key); }
}
