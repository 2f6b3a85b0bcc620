package com.ixtevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ixtevex.registry.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModLoadTest {

    @Test
    void launchRegistersTheBagAndTheTab() {
        assertSame(ModItems.COURIER_BAG, class_7923.field_41178.method_10223(class_2960.method_60655("ixtevex", "courier_bag")));
        assertEquals(1, new class_1799(ModItems.COURIER_BAG).method_7914());
        assertNotNull(class_7923.field_44687.method_10223(class_2960.method_60655("ixtevex", "main")));
    }
}
