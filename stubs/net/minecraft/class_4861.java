// Minecraft stand-in: ForgingScreenHandler; a change of the input recomputes the result.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    public final class_1263 field_22479 = new class_1277(1);
    public final class_1263 field_22480 = new class_1277(2) {
        @Override
        public void method_5431() { method_24928(); }
    };
    protected final class_1657 field_22482;

    /** The screen handler type and context are not modelled. */
    protected class_4861(Object type, int syncId, class_1661 playerInventory, Object context) {
        field_22482 = playerInventory.field_7546;
    }

    public abstract void method_24928();
}
