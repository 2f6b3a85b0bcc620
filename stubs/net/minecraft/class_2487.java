// Minecraft stand-in: NbtCompound; missing keys read as 0, "" or empty.
package net.minecraft;

import java.util.*;

public class class_2487 extends LinkedHashMap<String, class_2520> implements class_2520 {
    public Set<String> method_10541() { return keySet(); }
    public boolean method_10545(String key) { return containsKey(key); }
    public class_2520 method_10580(String key) { return get(key); }
    public void method_10566(String key, class_2520 value) { put(key, value); }
    public void method_10551(String key) { remove(key); }
    public void method_10567(String key, byte value) { put(key, new Value(value)); }
    public void method_10569(String key, int value) { put(key, new Value(value)); }
    public void method_10582(String key, String value) { put(key, new Value(value)); }
    public byte method_10571(String key) { return value(key) instanceof Number n ? n.byteValue() : 0; }
    public int method_10550(String key) { return value(key) instanceof Number n ? n.intValue() : 0; }
    public String method_10558(String key) { return value(key) instanceof String s ? s : ""; }
    private Object value(String key) { return get(key) instanceof Value v ? v.value() : null; }
    public class_2487 method_10562(String key) { return get(key) instanceof class_2487 c ? c : new class_2487(); }
    /**
     * The type argument is ignored here; Minecraft gives an empty list when the stored list holds
     * another element type.
     */
    public class_2499 method_10554(String key, int type) { return get(key) instanceof class_2499 l ? l : new class_2499(); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        forEach((key, value) -> copy.put(key, value.method_10707()));
        return copy;
    }

    public class_2520 method_10707() { return method_10553(); }
}
