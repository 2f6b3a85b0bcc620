// Minecraft stand-in: GenericContainerScreenHandler.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;

    private class_1707(class_1263 inventory) { this.inventory = inventory; }

    /**
     * Skips the game's 27-slot size check.
     */
    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) { return new class_1707(inventory); }
    public class_1263 method_7629() { return inventory; }
}
