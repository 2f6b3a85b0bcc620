// Minecraft stand-in: ServerWorld; the sounds played and particles sent are kept.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_3218 extends class_1937 {
    private final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();

    /** A viewer of null means every player in the world. */
    public record Particle(class_3222 viewer, class_2394 type, class_243 pos) {}

    public class_3218(class_5321<class_1937> key, class_5455 registries) { super(key, registries, false); }

    public void method_8649(class_1297 entity) { entities.add(entity); }
    public List<class_3222> method_18456() { return method_8390(class_3222.class, null, e -> true); }

    /** Entities count as points; a null box holds all. */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> (box == null || box.method_1006(e.method_19538())) && filter.test(e)).toList();
    }

    /** Chunks within the view distance (10 chunks) of a player in this world are loaded. */
    public boolean method_8393(int chunkX, int chunkZ) {
        return method_18456().stream().map(class_1297::method_24515)
                .anyMatch(p -> Math.abs((p.x() >> 4) - chunkX) <= 10 && Math.abs((p.z() >> 4) - chunkZ) <= 10);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public void method_14199(class_2394 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        method_14166(null, type, false, x, y, z, count, dx, dy, dz, speed);
    }

    public void method_14166(class_3222 viewer, class_2394 type, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(viewer, type, new class_243(x, y, z)));
    }
}
