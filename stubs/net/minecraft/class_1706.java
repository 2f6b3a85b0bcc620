// Minecraft stand-in: AnvilScreenHandler.
package net.minecraft;

public class class_1706 extends class_4861 {
    public final class_3915 field_7770 = new class_3915();

    public class_1706(int syncId, class_1661 inventory) { super(null, syncId, inventory, null); }

    /** Vanilla's rules give no result for the inputs the mod handles. */
    public void method_24928() {
        field_22479.method_5447(0, class_1799.field_8037);
        field_7770.method_17404(0);
    }
}
