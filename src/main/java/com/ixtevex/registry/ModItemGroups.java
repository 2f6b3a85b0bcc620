/*
 * Registers one creative inventory tab under the key ixtevex:main, with the courier bag as its
 * icon and a translated title. The tab's contents are filled from the lambda: the courier bag, six
 * helmet items and the material that the anvil mixin accepts. Both the icon supplier and the
 * entries refer to ModItems.COURIER_BAG, so that item must be registered before the tab is shown.
 */
package com.ixtevex.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroups {

    /**
     * This key identifies the tab. The tab exists only after register has run.
     */
    public static final class_5321<class_1761> SONARSAC_GROUP =
        class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("ixtevex", "main"));

    public static void register() {
        class_2378.method_39197(
            class_7923.field_44687,
            SONARSAC_GROUP,
            FabricItemGroup.builder()
                .method_47320(() -> new class_1799(ModItems.COURIER_BAG))
                .method_47321(class_2561.method_43471("itemGroup.ixtevex.main"))
                .method_47317((context, entries) -> {
                    // The bag is added as an item and the rest as new stacks. Each entry is a
                    // default single stack with no extra components.
                    entries.method_45421(ModItems.COURIER_BAG);
                    entries.method_45420(new class_1799(class_1802.field_8267));
                    entries.method_45420(new class_1799(class_1802.field_8283));
                    entries.method_45420(new class_1799(class_1802.field_8743));
                    entries.method_45420(new class_1799(class_1802.field_8862));
                    entries.method_45420(new class_1799(class_1802.field_8805));
                    entries.method_45420(new class_1799(class_1802.field_22027));
                    entries.method_45420(new class_1799(class_1802.field_8251));
                })
                .method_47324()
        );
    }
}
