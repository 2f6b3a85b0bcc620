// Minecraft stand-in: StatusEffects (GLOWING, NIGHT_VISION).
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5912 = new class_1291(), field_5925 = new class_1291();
}
