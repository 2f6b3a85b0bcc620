/*
 * Applies a sonar ability to each player according to the level returned by
 * ModEnchantments.getSonarLevel, checked on every world tick. Level 3 and above keeps an effect on
 * the player. Every 20 counter steps, nearby living entities receive a timed effect, and a level-3
 * player for whom method_5715 holds also sends a wider pulse. From level 2, blocks matching eight
 * block tags around the player are marked with particles every 10 counter steps.
 */
package com.ixtevex.event;

import com.ixtevex.registry.ModEnchantments;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1480;
import net.minecraft.class_1588;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

public class SonarEventHandler {

    /**
     * Shared by every world: it is incremented once per world tick, so the 20- and 10-step
     * cadences count world ticks across all worlds, not server ticks.
     */
    private static int tickCounter = 0;

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(SonarEventHandler::onWorldTick);
    }

    private static void onWorldTick(class_3218 world) {
        tickCounter++;
        for (class_3222 player : world.method_18456()) {
            int level = ModEnchantments.getSonarLevel(player);
            if (level <= 0) continue;

            if (level >= 3) {
                // A 300-tick effect is reapplied on every tick, so it does not run out while the
                // level stays at 3 or more.
                player.method_6092(new class_1293(
                        class_1294.field_5925, 300, 0, false, false, true));
            }

            if (tickCounter % 20 == 0) {
                applyEntitySonar(world, player, level);
            }
            if (level >= 2 && tickCounter % 10 == 0) {
                highlightOres(world, player);
            }
        }
    }

    private static void applyEntitySonar(class_3218 world, class_3222 player, int level) {
        // Range and duration by level: 1 gives 12 blocks and 60 ticks, 2 gives 20 and 80, and 3 or
        // any higher level gives 30 and 100.
        double range = switch (level) {
            case 1 -> 12;
            case 2 -> 20;
            default -> 30;
        };
        int durationTicks = switch (level) {
            case 1 -> 60;
            case 2 -> 80;
            default -> 100;
        };

        // The box is twice the range wide, and the predicate then keeps only other entities whose
        // squared distance is at most range squared (e.g. 144 at level 1), giving a sphere without
        // a square root.
        class_238 searchBox = class_238.method_30048(player.method_19538(), range * 2, range * 2, range * 2);
        world.method_8390(class_1309.class, searchBox,
            e -> e != player && e.method_5858(player) <= range * range)
          .forEach(entity -> {
              if (shouldGlow(entity, level)) {
                  entity.method_6092(new class_1293(
                          class_1294.field_5912, durationTicks, 0, false, false));
              }
          });

        if (level >= 3 && player.method_5715()) {
            applySonarPulse(world, player, durationTicks);
        }
    }

    /**
     * class_1588 entities always qualify and class_1480 entities qualify from level 2; from level
     * 3 every living entity in range qualifies.
     */
    private static boolean shouldGlow(class_1309 entity, int level) {
        if (entity instanceof class_1588) return true;
        if (level >= 2 && entity instanceof class_1480) return true;
        if (level >= 3) return true;
        return false;
    }

    /**
     * Scans the whole 25×25×25 cube around the player (15,625 positions) on each call and sends
     * two particle types centred on every block carrying one of the listed tags, addressed to this
     * player.
     */
    private static void highlightOres(class_3218 world, class_3222 player) {
        class_2338 playerPos = player.method_24515();
        int radius = 12;
        for (class_2338 pos : class_2338.method_10097(
                playerPos.method_10069(-radius, -radius, -radius),
                playerPos.method_10069(radius, radius, radius))) {
            class_2680 state = world.method_8320(pos);
            if (state.method_26164(class_3481.field_29193) || state.method_26164(class_3481.field_28988)
                    || state.method_26164(class_3481.field_23062) || state.method_26164(class_3481.field_28989)
                    || state.method_26164(class_3481.field_28990) || state.method_26164(class_3481.field_28991)
                    || state.method_26164(class_3481.field_29194) || state.method_26164(class_3481.field_29195)) {
                world.method_14166(player, class_2398.field_22246, true,
                        pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                        5, 0.6, 0.6, 0.6, 0.01);
                world.method_14166(player, class_2398.field_28479, true,
                        pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                        2, 0.5, 0.5, 0.5, 0);
            }
        }
    }

    /**
     * Uses a 60-wide box filtered to 30 blocks (900 squared), the same as the level-3 range, but
     * it skips shouldGlow and affects every other living entity in it.
     */
    private static void applySonarPulse(class_3218 world, class_3222 player, int duration) {
        class_238 pulseBox = class_238.method_30048(player.method_19538(), 60, 60, 60);
        world.method_8390(class_1309.class, pulseBox,
            e -> e != player && e.method_5858(player) <= 30 * 30)
          .forEach(e -> e.method_6092(
              new class_1293(class_1294.field_5912, duration, 0, false, false)));
    }
}
