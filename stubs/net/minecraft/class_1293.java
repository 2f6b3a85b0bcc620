// Stand-in for Minecraft: StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    final class_1291 effect;
    private final int duration;

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
    }

    public int method_5584() { return duration; }
}
