// Minecraft stand-in: WaterCreatureEntity.
package net.minecraft;

public class class_1480 extends class_1309 {
    public class_1480(class_1937 world) { super(world); }
}
