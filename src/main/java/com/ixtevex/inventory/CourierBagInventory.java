/*
 * Provides a 27-slot inventory backed by a component on a bag item stack. The constructor loads
 * slots from the stack's BagItems list, and every save writes all non-empty slots back into that
 * list, keeping the compound's other keys.
 */
package com.ixtevex.inventory;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_5455;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class CourierBagInventory extends class_1277 {
    private final class_1799 bagStack;
    private final class_5455 registryManager;
    private static final String NBT_KEY = "BagItems";

    public CourierBagInventory(class_1799 bagStack, class_5455 registryManager) {
        super(27);
        this.bagStack = bagStack;
        this.registryManager = registryManager;

        class_9279 component = bagStack.method_57824(class_9334.field_49628);
        if (component != null) {
            class_2487 compound = component.method_57461();
            if (compound.method_10545(NBT_KEY)) {
                readNbtList(compound.method_10554(NBT_KEY, 10));
            }
        }
    }

    private void readNbtList(class_2499 list) {
        for (int i = 0; i < list.size(); i++) {
            class_2487 compound = list.method_10602(i);
            // Masking with 255 reads the stored byte as 0–255, e.g. -1 becomes 255, which fails
            // the 27-slot check and is skipped.
            int slot = compound.method_10571("Slot") & 255;
            if (slot < method_5439()) {
                class_2487 itemNbt = compound.method_10553();
                // The Slot key is removed before parsing, and an entry that fails to parse leaves
                // its slot empty.
                itemNbt.method_10551("Slot");
                class_1799.method_57360(registryManager, itemNbt).ifPresent(stack -> method_5447(slot, stack));
            }
        }
    }

    /**
     * Each non-empty stack is encoded, and its keys are copied into a new compound beside a Slot
     * byte; empty slots are left out.
     */
    private class_2499 toNbtList() {
        class_2499 list = new class_2499();
        for (int i = 0; i < method_5439(); i++) {
            class_1799 stack = method_5438(i);
            if (!stack.method_7960()) {
                class_2487 itemNbt = (class_2487) stack.method_57358(registryManager);
                class_2487 compound = new class_2487();
                compound.method_10567("Slot", (byte) i);
                for (String key : itemNbt.method_10541()) {
                    compound.method_10566(key, itemNbt.method_10580(key));
                }
                list.add(compound);
            }
        }
        return list;
    }

    @Override
    public void method_5431() {
        // Runs the base behaviour, then replaces only BagItems in the stack's existing compound
        // (or a default one) and sets the component again.
        super.method_5431();
        class_2487 existing = bagStack.method_57825(class_9334.field_49628,
                class_9279.field_49302).method_57461();
        existing.method_10566(NBT_KEY, toNbtList());
        bagStack.method_57379(class_9334.field_49628, class_9279.method_57456(existing));
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Any player may use this inventory; no distance or ownership check is made.
        return true;
    }
}
