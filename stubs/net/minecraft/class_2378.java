// Minecraft stand-in: Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A second value under the same id replaces the first here, while Minecraft's registry
        // throws on a duplicate id.
        registry.entries.put(id, new class_6880<>(id, value));
        return value;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.method_29177(), value);
    }

    public Optional<class_6880<T>> method_55841(class_2960 id) { return Optional.ofNullable(entries.get(id)); }
    public Optional<class_6880<T>> method_40264(class_5321<T> key) { return method_55841(key.method_29177()); }
    public T method_10223(class_2960 id) { return method_55841(id).map(class_6880::value).orElse(null); }
    public int method_10204() { return entries.size(); }
    public Set<class_2960> method_10235() { return entries.keySet(); }

    public class_2960 method_10221(T value) {
        return entries.values().stream().filter(entry -> entry.value() == value).map(class_6880::id).findFirst().orElse(null);
    }
}
