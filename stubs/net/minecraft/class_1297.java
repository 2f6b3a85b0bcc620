// Minecraft stand-in: Entity (players face south: yaw 0).
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private float pitch;
    private boolean sneaking;

    public class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public class_243 method_19538() { return pos; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49638(pos); }
    public double method_5858(class_1297 other) { return pos.method_1025(other.pos); }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    /** Hits the first block that is not air along the look direction. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_2338 at = null;
        // Ignores tickDelta, includeFluids and yaw (it always looks south) and samples every 0.05
        // blocks, whereas Minecraft traces exact block shapes along the full look vector.
        for (double d = 0, pitch = Math.toRadians(this.pitch); d <= maxDistance; d += 0.05) {
            // Eye height stays 1.62 while sneaking, unlike Minecraft, which lowers it.
            at = class_2338.method_49638(new class_243(pos.field_1352, pos.field_1351 + 1.62 - Math.sin(pitch) * d, pos.field_1350 + Math.cos(pitch) * d));
            if (world.states.containsKey(at)) return new class_3965(class_239.class_240.field_1332, at);
        }
        return new class_3965(class_239.class_240.field_1333, at);
    }
}
