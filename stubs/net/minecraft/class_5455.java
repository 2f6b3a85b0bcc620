// Minecraft stand-in: DynamicRegistryManager; its enchantments load from the data files on the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.Reader;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = Map.of(class_7924.field_41265, new class_2378<class_1887>());

    /** data/<ns>/enchantment/<name>.json in classpath folders becomes <ns>:<name>. */
    public class_5455() {
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("data"))) {
                for (Path namespace : Files.newDirectoryStream(Path.of(url.toURI()), Files::isDirectory)) {
                    if (!Files.isDirectory(namespace.resolve("enchantment"))) continue;
                    for (Path file : Files.newDirectoryStream(namespace.resolve("enchantment"), "*.json")) {
                        try (Reader reader = Files.newBufferedReader(file)) {
                            String name = file.getFileName().toString().replace(".json", "");
                            class_2378.method_10230(method_30530(class_7924.field_41265), class_2960.method_60655(namespace.getFileName().toString(), name),
                                    new class_1887(JsonParser.parseReader(reader).getAsJsonObject()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the data files", e);
        }
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Any registry key but the enchantment one gives null here, while Minecraft's manager
        // throws for a missing registry.
        return (class_2378<E>) registries.get(key);
    }
}
