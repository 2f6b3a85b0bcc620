// Minecraft stand-in: ItemEnchantmentsComponent.
package net.minecraft;

import java.util.*;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    public int method_57536(class_6880<class_1887> enchantment) { return levels.getOrDefault(enchantment, 0); }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 component) { levels = new LinkedHashMap<>(component.levels); }

        /**
         * A level of zero or less keeps any existing entry here, whereas Minecraft's builder
         * removes it.
         */
        public void method_57550(class_6880<class_1887> enchantment, int level) { if (level > 0) levels.put(enchantment, level); }
        public class_9304 method_57549() { return new class_9304(Map.copyOf(levels)); }
    }
}
