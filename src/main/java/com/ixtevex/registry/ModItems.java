/*
 * Creates the courier bag item with a maximum stack size of 1 and registers it under the id
 * ixtevex:courier_bag.
 */
package com.ixtevex.registry;

import com.ixtevex.item.CourierBagItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * A stack size of 1 keeps each bag separate, along with its own link data.
     */
    public static final CourierBagItem COURIER_BAG = new CourierBagItem(
        new class_1792.class_1793().method_7889(1)
    );

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("ixtevex", "courier_bag"), COURIER_BAG);
    }
}
