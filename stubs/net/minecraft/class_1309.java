// Minecraft stand-in: LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1937 world) { super(world); }

    /**
     * Overwrites any existing instance; the game upgrades it instead.
     */
    public void method_6092(class_1293 effect) { effects.put(effect.effect, effect); }
    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
}
