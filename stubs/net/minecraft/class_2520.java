// Minecraft stand-in: NbtElement; Value holds a primitive (byte, int or string).
package net.minecraft;

public interface class_2520 {
    class_2520 method_10707();

    record Value(Object value) implements class_2520 {
        public class_2520 method_10707() { return this; }
    }
}
