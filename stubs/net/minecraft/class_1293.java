// Minecraft stand-in: StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    final class_1291 effect;
    private final int duration;

    /** The flags are ambient, visible and, optionally, showIcon. */
    public class_1293(class_1291 effect, int duration, int amplifier, boolean... flags) {
        this.effect = effect;
        this.duration = duration;
    }

    public int method_5584() { return duration; }
}
