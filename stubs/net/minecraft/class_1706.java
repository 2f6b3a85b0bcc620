// Minecraft stand-in: AnvilScreenHandler.
package net.minecraft;

public class class_1706 extends class_4861 {
    public final class_3915 field_7770 = new class_3915();
    private int field_7776;

    public class_1706(int syncId, class_1661 inventory) { super(null, syncId, inventory, null); }

    /** Vanilla's rules give no result for the inputs the mod handles. */
    public void method_24928() {
        field_22479.method_5447(0, class_1799.field_8037);
        field_7770.method_17404(0);
    }

    /** Uses the counted materials, else the whole second stack. */
    public void method_24923(class_1657 player, class_1799 stack) {
        class_1799 material = field_22480.method_5438(1);
        material.method_7934(field_7776 > 0 ? field_7776 : material.method_7947());
        field_22480.method_5447(0, class_1799.field_8037);
    }
}
