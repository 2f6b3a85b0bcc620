/*
 * Gives a held item two server-side actions: sneaking while using it on a chest stores that
 * chest's position and dimension in the stack's custom data, and using it otherwise opens a
 * three-row container screen backed by a CourierBagInventory built from the same stack. The static
 * helpers form a write/read pair. linkChest stores a compound of x, y and z and a dimension id
 * string, and the two getters read back exactly those keys.
 */
package com.ixtevex.item;

import com.ixtevex.inventory.CourierBagInventory;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_3965;
import net.minecraft.class_747;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class CourierBagItem extends class_1792 {

    /**
     * Keys inside the custom-data compound. Renaming either one stops the getters from finding
     * links already saved on existing stacks.
     */
    public static final String NBT_CHEST_POS = "LinkedChestPos";
    public static final String NBT_CHEST_DIM = "LinkedChestDim";

    public CourierBagItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // On the client the use only reports success. Linking and opening the screen happen on the
        // server, so the client never writes the stack or opens a handler itself.
        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }

        // Shift + clic droit sur un coffre = lier le sac au coffre
        if (player.method_5715()) {
            // Raycasting pour trouver le bloc visé
            var hit = player.method_5745(5.0, 0.0F, false);
            // The raycast reaches 5 blocks, uses no partial tick and ignores fluids. Only a block
            // hit is examined, so aiming at air falls through to the pass result below.
            if (hit.method_17783() == class_239.class_240.field_1332) {
                class_2338 pos = ((class_3965) hit).method_17777();
                // Only a chest block entity qualifies. For example, a chest at 10, 64, -3 is saved
                // as x 10, y 64, z -3 together with the world's dimension id as a string.
                if (world.method_8321(pos) instanceof class_2595) {
                    linkChest(stack, pos, world.method_27983().method_29177().toString());
                    player.method_7353(
                        class_2561.method_43470("§aCourier Bag lié au coffre en " + pos.method_23854()),
                        false
                    );
                    return class_1271.method_22427(stack);
                }
            }
            // Sneaking without a chest under the crosshair returns pass instead of success. No
            // link is made and the bag does not open.
            return class_1271.method_22430(stack);
        }

        // Clic droit normal = ouvrir le sac
        CourierBagInventory inv = new CourierBagInventory(stack, world.method_30349());

        // A new CourierBagInventory is built on every use, so each opening wraps the current
        // stack. The factory lambda creates a generic three-row chest handler over it.
        player.method_17355(new class_747(
            (syncId, playerInv, p) -> class_1707.method_19245(syncId, playerInv, inv),
            class_2561.method_43471("container.ixtevex.courier_bag")
        ));

        return class_1271.method_22427(stack);
    }

    // ═══════════════════════════════════════════════════════════════
    // NBT helpers
    // ═══════════════════════════════════════════════════════════════

    public static void linkChest(class_1799 stack, class_2338 pos, String dimension) {
        // Gets a copy of the existing custom data, or an empty compound when there is none, so
        // other keys on the stack survive. The copy must be set back afterwards, because editing
        // it alone leaves the stack unchanged.
        class_2487 nbt = stack.method_57825(
            class_9334.field_49628,
            class_9279.field_49302
        ).method_57461();

        class_2487 posTag = new class_2487();
        posTag.method_10569("x", pos.method_10263());
        posTag.method_10569("y", pos.method_10264());
        posTag.method_10569("z", pos.method_10260());
        nbt.method_10566(NBT_CHEST_POS, posTag);
        // Linking again overwrites both keys, so a bag holds only one chest at a time.
        nbt.method_10582(NBT_CHEST_DIM, dimension);

        stack.method_57379(
            class_9334.field_49628,
            class_9279.method_57456(nbt)
        );
    }

    /**
     * Returns null when the stack has no custom data or no position key. Otherwise the position is
     * rebuilt from the three ints, and any missing int reads as 0.
     */
    public static class_2338 getLinkedPos(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        if (data == null) return null;
        class_2487 nbt = data.method_57461();
        if (!nbt.method_10545(NBT_CHEST_POS)) return null;
        class_2487 posTag = nbt.method_10562(NBT_CHEST_POS);
        return new class_2338(posTag.method_10550("x"), posTag.method_10550("y"), posTag.method_10550("z"));
    }

    /**
     * This is checked separately from the position, so a stack holding only one of the two keys
     * yields a position with a null dimension, or the reverse.
     */
    public static String getLinkedDim(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        if (data == null) return null;
        class_2487 nbt = data.method_57461();
        if (!nbt.method_10545(NBT_CHEST_DIM)) return null;
        return nbt.method_10558(NBT_CHEST_DIM);
    }
}
