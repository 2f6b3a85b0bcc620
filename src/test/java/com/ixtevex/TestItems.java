/*
 * Builds test inputs. sonar returns the mod's SONAR entry from the world's class_7924.field_41265
 * registry, throwing if absent. helmet returns a one-item stack whose class_9334.field_49633
 * component holds that entry at the given level.
 */
package com.ixtevex;

import com.ixtevex.registry.ModEnchantments;

import net.minecraft.*;

final class TestItems {

    static class_6880<class_1887> sonar(class_1937 world) {
        return world.method_30349().method_30530(class_7924.field_41265).method_40264(ModEnchantments.SONAR).orElseThrow();
    }

    static class_1799 helmet(class_1937 world, class_1792 item, int sonarLevel) {
        class_1799 stack = new class_1799(item);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        builder.method_57550(sonar(world), sonarLevel);
        stack.method_57379(class_9334.field_49633, builder.method_57549());
        return stack;
    }
}
