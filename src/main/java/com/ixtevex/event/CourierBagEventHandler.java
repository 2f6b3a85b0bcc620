/*
 * Watches every online player at the end of each server tick. When a courier bag screen goes from
 * open to closed, it moves the bag's contents into the chest the bag is linked to. A set of player
 * UUIDs carries the open state from one tick to the next, so each closure triggers the transfer
 * once. The transfer reads the bag through CourierBagInventory, merges each stack into the chest,
 * writes what is left back into the bag, then plays a sound and particles if at least one stack
 * moved completely.
 */
package com.ixtevex.event;

import com.ixtevex.IxteVex;
import com.ixtevex.inventory.CourierBagInventory;
import com.ixtevex.item.CourierBagItem;
import com.ixtevex.registry.ModItems;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1263;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Détecte la fermeture du sac (vérifiée à chaque tick serveur) et transfère
 * les items vers le coffre lié + effet de particules + son.
 */
public class CourierBagEventHandler {

    /**
     * Holds the UUID of each player whose open screen was a bag when last checked; an entry is
     * added on every open tick and removed on the first closed tick.
     */
    private static final Set<UUID> hadBagOpen = new HashSet<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                checkBagClosed(player);
            }
        });
    }

    private static void checkBagClosed(class_3222 player) {
        boolean bagOpenNow = isBagScreenOpen(player);
        boolean wasOpen = hadBagOpen.contains(player.method_5667());

        // Open now: remember it. Closed now but open on the previous tick: forget it and run the
        // transfer once. Closed on both ticks does nothing.
        if (bagOpenNow) {
            hadBagOpen.add(player.method_5667());
        } else if (wasOpen) {
            hadBagOpen.remove(player.method_5667());
            onBagClosed(player);
        }
    }

    private static boolean isBagScreenOpen(class_3222 player) {
        // A bag screen is recognised by the open handler's backing inventory being a
        // CourierBagInventory; any other handler type gives false.
        if (player.field_7512 instanceof class_1707 handler) {
            return handler.method_7629() instanceof CourierBagInventory;
        }
        return false;
    }

    private static void onBagClosed(class_3222 player) {
        class_1799 bagStack = findCourierBag(player);
        // Takes the first courier bag found in the player's inventory slots, so a closure with no
        // bag carried is ignored.
        if (bagStack == null) return;

        class_2338 linkedPos = CourierBagItem.getLinkedPos(bagStack);
        String linkedDim = CourierBagItem.getLinkedDim(bagStack);
        // Both the position and the dimension string must be stored on the bag, otherwise nothing
        // moves and only a log line is written.
        if (linkedPos == null || linkedDim == null) {
            IxteVex.LOGGER.info("[SonarSac] Sac fermé mais aucun coffre lié.");
            return;
        }

        class_3218 world = player.method_51469();
        // The current world's dimension id, as a string, must equal the stored one exactly;
        // otherwise the player is warned and the items stay in the bag.
        if (!world.method_27983().method_29177().toString().equals(linkedDim)) {
            player.method_7353(class_2561.method_43470("§cSac Courrier : le coffre lié est dans une autre dimension !"), false);
            return;
        }

        // Shifting right by 4 turns block coordinates into chunk coordinates, e.g. 35 >> 4 = 2 and
        // -1 >> 4 = -1; if that chunk is not loaded, the player gets a notice and nothing moves.
        if (!world.method_8393(linkedPos.method_10263() >> 4, linkedPos.method_10260() >> 4)) {
            player.method_7353(class_2561.method_43470("§eSac Courrier : le chunk du coffre lié n'est pas chargé."), false);
            return;
        }

        class_2586 be = world.method_8321(linkedPos);
        // The block entity at the linked position must still be of the chest type, or the transfer
        // is abandoned with an error message.
        if (!(be instanceof class_2595 chest)) {
            player.method_7353(class_2561.method_43470("§cSac Courrier : le coffre lié n'existe plus !"), false);
            return;
        }

        // Rebuilds a fresh inventory view from the bag stack's stored data, using the world's
        // registries to decode the items.
        CourierBagInventory bagInv = new CourierBagInventory(bagStack, world.method_30349());

        IxteVex.LOGGER.info("[SonarSac] Transfert depuis le sac vers {}", linkedPos);

        int transferred = 0;
        for (int i = 0; i < bagInv.method_5439(); i++) {
            class_1799 item = bagInv.method_5438(i);
            if (!item.method_7960()) {
                IxteVex.LOGGER.info("[SonarSac] Transfert slot {}: {}", i, item);
                // A copy is inserted so that the bag slot is replaced only with the remainder. For
                // example, 64 items with room for 40 in the chest leave 24 in the bag, and that
                // slot is not counted.
                class_1799 remaining = insertIntoInventory(chest, item.method_7972());
                bagInv.method_5447(i, remaining);
                if (remaining.method_7960()) transferred++;
            }
        }
        // Saving here writes the updated slots back into the bag stack's component, so the items
        // now in the chest are removed from the bag.
        bagInv.method_5431();

        // Only stacks that moved completely are counted, so a closure with only partial moves gets
        // no sound, particles or chat message.
        if (transferred > 0) {
            // Le sac reste lié, pas besoin de retirer les données NBT

            // Son de confirmation du transfert
            world.method_8396(null, player.method_24515(),
                    class_3417.field_14879, class_3419.field_15248,
                    1.0f, 1.0f);

            // Effet : particules autour du joueur
            spawnPortalParticles(world, player.method_19538());

            player.method_7353(class_2561.method_43470("§aSac Courrier : " + transferred + " stack(s) envoyé(s) au coffre lié."), false);
        } else {
            IxteVex.LOGGER.info("[SonarSac] Aucun item à transférer.");
        }
    }

    /**
     * Fills matching partial stacks first, then puts the rest in the first empty slot, and returns
     * what did not fit, or empty. Example: 50 items, a matching chest stack at 60 of 64 and one
     * empty slot: 4 are merged, then 46 take the empty slot.
     */
    private static class_1799 insertIntoInventory(class_1263 inv, class_1799 stack) {
        // Complète d'abord les stacks partiellement remplis
        for (int i = 0; i < inv.method_5439() && !stack.method_7960(); i++) {
            class_1799 slot = inv.method_5438(i);
            if (!slot.method_7960() && class_1799.method_31577(slot, stack)) {
                // Room left is the slot stack's maximum minus its current count; a full slot gives
                // 0, and the move is skipped.
                int space = slot.method_7914() - slot.method_7947();
                int toMove = Math.min(space, stack.method_7947());
                if (toMove > 0) {
                    slot.method_7933(toMove);
                    stack.method_7934(toMove);
                    inv.method_5431();
                }
            }
        }
        // Puis place le reste dans le premier slot vide
        for (int i = 0; i < inv.method_5439() && !stack.method_7960(); i++) {
            if (inv.method_5438(i).method_7960()) {
                inv.method_5447(i, stack.method_7972());
                // After the whole remainder is placed the stack becomes empty, which also ends the
                // loop.
                stack = class_1799.field_8037;
                inv.method_5431();
            }
        }
        return stack;
    }

    private static void spawnPortalParticles(class_3218 world, class_243 pos) {
        // 30 particles at random offsets of up to one block either side horizontally and zero to
        // two blocks upward from the player's position.
        for (int i = 0; i < 30; i++) {
            double ox = (Math.random() - 0.5) * 2;
            double oy = Math.random() * 2;
            double oz = (Math.random() - 0.5) * 2;
            world.method_14199(class_2398.field_11214,
                    pos.field_1352 + ox, pos.field_1351 + oy, pos.field_1350 + oz,
                    1, 0, 0, 0, 0.1);
        }
    }

    /**
     * Scans the player's inventory slots in index order and returns the first courier bag stack
     * found, or null when there is none.
     */
    private static class_1799 findCourierBag(class_3222 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 s = player.method_31548().method_5438(i);
            if (s.method_31574(ModItems.COURIER_BAG)) return s;
        }
        return null;
    }
}
