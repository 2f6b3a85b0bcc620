/*
 * Tests the courier bag held by a player in hotbar slot 0, above a chest at 0, 62, 0 in the same
 * world. Using the bag opens a 27-slot screen, or links the chest the player looks at while
 * sneaking. Closing the screen moves its stacks into the linked chest with a sound, particles and
 * one message, or leaves them in the bag.
 */
package com.ixtevex;

import static org.junit.jupiter.api.Assertions.*;

import com.ixtevex.inventory.CourierBagInventory;
import com.ixtevex.item.CourierBagItem;
import com.ixtevex.registry.ModItems;

import java.util.List;
import java.util.Set;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class CourierBagTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = server.method_3847(class_1937.field_25179);
    private final class_3222 player = new class_3222(world);
    private final class_1799 bag = new class_1799(ModItems.COURIER_BAG);
    private final class_2338 chestPos = new class_2338(0, 62, 0);
    private final class_2595 chest = new class_2595(chestPos);

    CourierBagTest() {
        world.method_8649(player);
        player.method_5814(0.5, 64, 0.5);
        player.method_31548().method_5447(0, bag);
        world.method_8501(chestPos, new class_2680(Set.of()));
        world.method_8438(chest);
    }

    private class_1269 use(class_1937 in) { return ModItems.COURIER_BAG.method_7836(in, player, class_1268.field_5808).method_5467(); }
    private class_1263 open() { use(world); return ((class_1707) player.field_7512).method_7629(); }
    private static class_1799 compass(int count) { return new class_1799(class_1802.field_8251, count); }
    /**
     * Reads through a fresh inventory built from the bag stack, so it sees only what the bag has
     * stored on the stack.
     */
    private int bagCount(int slot) { return new CourierBagInventory(bag, world.method_30349()).method_5438(slot).method_7947(); }
    private String lastMessage() { return player.messages.get(player.messages.size() - 1).method_10851(); }

    /** Opens the bag, puts the stacks in through its screen, closes it and ticks. */
    private void fillAndClose(class_1799... stacks) {
        class_1263 inventory = open();
        for (int i = 0; i < stacks.length; i++) inventory.method_5447(i * 2, stacks[i]);
        server.method_3748(() -> true);
        player.method_7346();
        server.method_3748(() -> true);
    }

    @Test
    void useOpensTheBagAndItKeepsItsStacks() {
        CourierBagItem.linkChest(bag, chestPos, "minecraft:overworld");
        class_1263 open = open();
        assertEquals(27, open.method_5439());
        open.method_5447(0, compass(5));
        open.method_5447(4, TestItems.helmet(world, class_1802.field_8743, 2));
        assertEquals(chestPos, CourierBagItem.getLinkedPos(bag));
        class_5455 registries = world.method_30349();
        // Checks the bag and a copy sent through the stack encoding, which keeps only custom data
        // and enchantments. The stacks put in while the screen is still open must therefore
        // already sit in those components.
        for (class_1799 stack : List.of(bag, class_1799.method_57360(registries, bag.method_57358(registries)).orElseThrow())) {
            class_1263 reopened = new CourierBagInventory(stack, registries);
            assertEquals(5, reopened.method_5438(0).method_7947());
            assertTrue(class_1799.method_31577(open.method_5438(4), reopened.method_5438(4)));
        }
        player.method_7346();
        // In a fresh class_1937 built with true as its third argument, use still reports
        // field_5812 but opens no screen.
        assertEquals(class_1269.field_5812, use(new class_1937(class_1937.field_25179, registries, true)));
        assertSame(player.field_7498, player.field_7512);
    }

    @Test
    void sneakUseOnAChestLinksIt() {
        player.method_5660(true);
        // At pitch -90 the look ray climbs from the eye at y 65.62 and meets no block, so nothing
        // links.
        player.method_36457(-90);
        assertEquals(class_1269.field_5811, use(world));
        world.method_8501(new class_2338(3, 62, 0), new class_2680(Set.of()));
        player.method_5814(3.5, 64, 0.5);
        // At pitch 90 the ray drops straight down and enters y 62 once past 2.62 blocks, hitting
        // the plain block at 3, 62, 0. That block has no chest, so nothing links and no screen
        // opens.
        player.method_36457(90);
        assertEquals(class_1269.field_5811, use(world));
        assertNull(CourierBagItem.getLinkedPos(bag));
        assertSame(player.field_7498, player.field_7512);
        player.method_5814(0.5, 64, 0.5);
        use(world);
        assertEquals(chestPos, CourierBagItem.getLinkedPos(bag));
        assertEquals("minecraft:overworld", CourierBagItem.getLinkedDim(bag));
        assertEquals("§aCourier Bag lié au coffre en 0, 62, 0", lastMessage());
    }

    @Test
    void closingSendsTheStacksToTheLinkedChest() {
        CourierBagItem.linkChest(bag, chestPos, "minecraft:overworld");
        // Put in bag slots 0 and 2, the two stacks land in chest slots 0 and 1, the first free
        // ones.
        fillAndClose(compass(10), new class_1799(class_1802.field_8090));
        assertEquals(10, chest.method_5438(0).method_7947());
        assertTrue(chest.method_5438(1).method_31574(class_1802.field_8090));
        assertEquals(0, bagCount(0) + bagCount(2));
        assertEquals(List.of(class_3417.field_14879), world.sounds);
        assertEquals(30, world.particles.size());
        assertTrue(lastMessage().contains(" 2 stack(s)"));
        server.method_3748(() -> true);
        assertEquals(1, player.messages.size());
    }

    @Test
    void closingStopsWithTheBagUnchanged() {
        // Case 0 leaves the bag unlinked and expects no message. Cases 1 to 3 link to chestPos in
        // the_nether, to a distant position, and to 0, 60, 0, where no block was set, each adding
        // one message.
        class_2338[] links = {null, chestPos, new class_2338(1000, 62, 0), new class_2338(0, 60, 0)};
        String[] messages = {null, "autre dimension", "pas chargé", "n'existe plus"};
        for (int i = 0; i < links.length; i++) {
            if (links[i] != null) CourierBagItem.linkChest(bag, links[i], i == 1 ? "minecraft:the_nether" : "minecraft:overworld");
            fillAndClose(compass(7));
            assertEquals(7, bagCount(0));
            assertTrue(chest.method_5438(0).method_7960());
            assertEquals(i, player.messages.size());
            if (i > 0) assertTrue(lastMessage().contains(messages[i]));
        }
    }

    @Test
    void stacksMergeFirstAndWhatDoesNotFitStays() {
        CourierBagItem.linkChest(bag, chestPos, "minecraft:overworld");
        chest.method_5447(0, compass(50));
        fillAndClose(compass(40));
        // 50 + 40 = 90: the chest stack tops up to 64 first and the other 26 take the next slot.
        assertEquals(64, chest.method_5438(0).method_7947());
        assertEquals(26, chest.method_5438(1).method_7947());
        // With slots 0 to 26 full, nothing moves: the 40 stay in the bag and this close adds no
        // message, so the total stays 1.
        for (int slot = 0; slot < 27; slot++) chest.method_5447(slot, compass(64));
        fillAndClose(compass(40));
        assertEquals(40, bagCount(0));
        assertEquals(1, player.messages.size());
    }
}
