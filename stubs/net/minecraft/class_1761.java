// Minecraft stand-in: ItemGroup.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7913 settings;

    private class_1761(class_7913 settings) { this.settings = settings; }

    public class_1799 method_7747() { return settings.icon.get(); }
    public class_2561 method_7737() { return settings.displayName; }

    /**
     * Reruns the entries callback each call with no checks; the game fills the list in
     * updateEntries and rejects duplicates and counts other than 1.
     */
    public List<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        settings.entries.accept(new class_8128(), stacks::add);
        return stacks;
    }

    public static class class_7913 {
        private Supplier<class_1799> icon;
        private class_2561 displayName;
        private class_7914 entries;

        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }

    public interface class_7914 { void accept(class_8128 context, class_7704 entries); }

    public interface class_7704 {
        void method_45420(class_1799 stack);
        default void method_45421(class_1792 item) { method_45420(new class_1799(item)); }
    }

    public static class class_8128 {}
}
