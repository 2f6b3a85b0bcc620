/*
 * Checks the mod's content through the game's registries and menus: the courier bag's registry
 * entry and stack limit, the anvil result when a compass meets a sonar helmet, and the order of
 * the ixtevex:main tab's items. The anvil tests share one anvil and one stack of 2 compasses
 * through combine. Each call therefore overwrites the inputs and the result left by the call
 * before it.
 */
package com.ixtevex;

import static com.ixtevex.TestItems.helmet;
import static org.junit.jupiter.api.Assertions.*;

import com.ixtevex.registry.ModItems;

import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class ContentTest {
    private final class_3218 world = new MinecraftServer().method_3847(class_1937.field_25179);
    private final class_1706 anvil = new class_1706(1, new class_3222(world).method_31548());
    private final class_1799 compass = new class_1799(class_1802.field_8251, 2);

    /**
     * Reads result slot 0 straight after filling both inputs, so it depends on setting an input
     * slot recomputing the result.
     */
    private class_1799 combine(class_1799 first, class_1799 second) {
        anvil.field_22480.method_5447(0, first);
        anvil.field_22480.method_5447(1, second);
        return anvil.field_22479.method_5438(0);
    }

    @Test
    void launchRegistersTheBagAndTheTab() {
        assertSame(ModItems.COURIER_BAG, class_7923.field_41178.method_10223(class_2960.method_60655("ixtevex", "courier_bag")));
        assertEquals(1, new class_1799(ModItems.COURIER_BAG).method_7914());
    }

    @Test
    void compassRaisesSonarOneLevel() {
        class_1799 input = helmet(world, class_1802.field_8743, 1);
        class_1799 result = combine(input, compass);
        assertTrue(result.method_31574(class_1802.field_8743));
        class_6880<class_1887> sonar = TestItems.sonar(world);
        assertEquals(2, result.method_58657().method_57536(sonar));
        assertEquals(6, anvil.field_7770.method_17407());
        assertEquals(1, input.method_58657().method_57536(sonar));
        anvil.method_24923(null, result);
        // Taking the result left one of the two compasses. method_24923 removes field_7776 items
        // when that is positive and the whole second stack otherwise, so 2 becoming 1 shows the
        // count was set to 1.
        assertEquals(1, anvil.field_22480.method_5438(1).method_7947());
    }

    @Test
    void otherInputsGiveTheNormalResult() {
        class_1799 helmet = new class_1799(class_1802.field_8805);
        class_1799[][] cases = {{helmet(world, class_1802.field_8805, 3), compass}, {compass, compass},
                {helmet, new class_1799(class_1802.field_8743)}, {helmet, class_1799.field_8037}};
        for (class_1799[] inputs : cases) {
            // A plain field_8805 helmet with the compass does give a result, so each case below
            // must clear that leftover result, not just fail to make one.
            assertFalse(combine(helmet, compass).method_7960());
            assertTrue(combine(inputs[0], inputs[1]).method_7960());
            assertEquals(0, anvil.field_7770.method_17407());
        }
    }

    @Test
    void tabListsTheBagHelmetsAndCompass() {
        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655("ixtevex", "main"));
        assertEquals("itemGroup.ixtevex.main", tab.method_7737().method_10851());
        assertTrue(tab.method_7747().method_31574(ModItems.COURIER_BAG));
        List<class_1792> expected = List.of(ModItems.COURIER_BAG, class_1802.field_8267, class_1802.field_8283, class_1802.field_8743,
                class_1802.field_8862, class_1802.field_8805, class_1802.field_22027, class_1802.field_8251);
        assertEquals(expected, tab.method_47313().stream().map(class_1799::method_7909).toList());
    }
}
