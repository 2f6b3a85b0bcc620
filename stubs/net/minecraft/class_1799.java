// Minecraft stand-in: ItemStack.
package net.minecraft;

import java.util.*;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private static final String CUSTOM_DATA = "minecraft:custom_data", ENCHANTMENTS = "minecraft:enchantments";
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public int method_7914() { return item.maxCount; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public class_9304 method_58657() { return method_57825(class_9334.field_49633, class_9304.field_49385); }

    /**
     * Copies the empty stack too, where the game returns EMPTY itself.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) { return a.item == b.item && a.components.equals(b.components); }

    public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }
    public <T> T method_57825(class_9331<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

    /** Item id, count and components; enchantment levels by id. */
    public class_2520 method_57358(class_5455 registries) {
        class_2487 nbt = new class_2487(), components = new class_2487(), levels = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        class_9279 data = method_57824(class_9334.field_49628);
        if (data != null) components.put(CUSTOM_DATA, data.method_57461());
        class_9304 enchantments = method_57824(class_9334.field_49633);
        if (enchantments != null) {
            components.put(ENCHANTMENTS, levels);
            enchantments.levels().forEach((entry, level) -> levels.method_10569(entry.id().toString(), level));
        }
        nbt.put("components", components);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_5455 registries, class_2520 element) {
        // Casts without a check, so a non-compound element throws, where the game's parsing
        // reports the error.
        class_2487 nbt = (class_2487) element, components = nbt.method_10562("components"), levels = components.method_10562(ENCHANTMENTS);
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id")));
        if (item == null) return Optional.empty();
        class_1799 stack = new class_1799(item, nbt.method_10550("count"));
        if (components.method_10545(CUSTOM_DATA)) stack.method_57379(class_9334.field_49628, class_9279.method_57456(components.method_10562(CUSTOM_DATA)));
        if (components.method_10545(ENCHANTMENTS)) {
            class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
            levels.forEach((id, level) -> registries.method_30530(class_7924.field_41265).method_55841(class_2960.method_60654(id))
                    .ifPresent(entry -> builder.method_57550(entry, levels.method_10550(id))));
            stack.method_57379(class_9334.field_49633, builder.method_57549());
        }
        return Optional.of(stack);
    }
}
