/*
 * Spawns living entities along the x axis of the class_1937.field_25180 world, with the player at
 * the origin. It then puts a sonar helmet in the player's head slot and ticks the server 10 times.
 * Each test checks which entities then carry the field_5912 effect and its duration, which grows
 * with level: 60, 80 and 100 for levels 1, 2 and 3.
 */
package com.ixtevex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** The shared tick counter reaches its multiples of 10 and 20 on the nether's calls only. */
class SonarTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 nether = server.method_3847(class_1937.field_25180);
    private final class_3222 player = spawn(new class_3222(nether), 0);

    /**
     * Every entity gets y and z of 0, so its distance to the player is just the absolute value of
     * x.
     */
    private <T extends class_1309> T spawn(T entity, double x) {
        entity.method_5814(x, 0, 0);
        nether.method_8649(entity);
        return entity;
    }

    private void wearSonarAndTick(int level) {
        player.method_5673(class_1304.field_6169, TestItems.helmet(nether, class_1802.field_8743, level));
        for (int i = 0; i < 10; i++) server.method_3748(() -> true);
    }

    private static Integer glow(class_1309 entity) {
        class_1293 effect = entity.method_6112(class_1294.field_5912);
        return effect == null ? null : effect.method_5584();
    }

    private static void assertDark(class_1309... entities) {
        for (class_1309 entity : entities) assertNull(glow(entity));
    }

    @Test
    void levelOneLightsHostileMobsWithin12() {
        // The hostile at 11 glows and the one at 13 does not. The water creature and plain entity
        // at 5 stay dark, so level 1 lights the class_1588 kind and neither other kind.
        class_1309 near = spawn(new class_1588(nether), 11), far = spawn(new class_1588(nether), 13);
        class_1309 water = spawn(new class_1480(nether), 5), animal = spawn(new class_1309(nether), 5);
        wearSonarAndTick(1);
        assertEquals(60, glow(near));
        assertDark(far, water, animal);
        assertNull(player.method_6112(class_1294.field_5925));
    }

    @Test
    void levelTwoAddsWaterCreaturesAndOreParticles() {
        // The hostile at 19 and the water creature at -19 glow, but the hostile at 21 does not,
        // which puts the level 2 range past 19 and short of 21 on both sides.
        class_1309 hostile = spawn(new class_1588(nether), 19), water = spawn(new class_1480(nether), -19);
        class_1309 animal = spawn(new class_1309(nether), 5), far = spawn(new class_1588(nether), 21);
        nether.method_8501(new class_2338(12, 0, 0), new class_2680(Set.of(class_3481.field_28990)));
        nether.method_8501(new class_2338(13, 0, 0), new class_2680(Set.of(class_3481.field_28990)));
        wearSonarAndTick(2);
        assertEquals(80, glow(hostile));
        assertEquals(80, glow(water));
        assertDark(animal, far);
        // Two scans in ten server ticks, both kinds each time, for the player, at the ore in range only.
        assertEquals(List.of(class_2398.field_22246, class_2398.field_28479, class_2398.field_22246, class_2398.field_28479),
                nether.particles.stream().filter(p -> p.viewer() == player && p.pos().field_1352 == 12.5).map(class_3218.Particle::type).toList());
        assertEquals(4, nether.particles.size());
    }

    @Test
    void levelThreeLightsEveryLivingEntityWithin30AndGivesNightVision() {
        class_1309 animal = spawn(new class_1309(nether), 29), far = spawn(new class_1309(nether), 31);
        wearSonarAndTick(3);
        assertEquals(100, glow(animal));
        // The wearer, at distance 0, is left out.
        assertDark(far, player);
        assertEquals(300, player.method_6112(class_1294.field_5925).method_5584());
    }
}
