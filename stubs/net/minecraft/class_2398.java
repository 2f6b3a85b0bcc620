// Minecraft stand-in: ParticleTypes (PORTAL, SOUL_FIRE_FLAME, GLOW).
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11214 = new class_2394(), field_22246 = new class_2394(), field_28479 = new class_2394();
}
