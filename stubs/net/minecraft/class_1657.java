// Minecraft stand-in: PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public final class_1703 field_7498 = new class_1703();
    public class_1703 field_7512 = field_7498;
    public final List<class_2561> messages = new ArrayList<>();
    private int syncId;

    public class_1657(class_1937 world) { super(world); }

    public class_1661 method_31548() { return inventory; }
    /** The selected hotbar slot is the first. */
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(0); }
    public void method_17355(class_3908 factory) { field_7512 = factory.createMenu(++syncId, inventory, this); }
    public void method_7346() { field_7512 = field_7498; }
    /**
     * Stores each message, overlay ones too, instead of sending it to a client.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
