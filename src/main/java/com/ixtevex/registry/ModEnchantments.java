package com.ixtevex.registry;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Sonar exists only as a registry key. It is resolved in the world's registry on each lookup.
 */
public class ModEnchantments {

    // Déclaré comme RegistryKey brute, résolue dans le registre au moment de l'usage
    public static final class_5321<class_1887> SONAR = class_5321.method_29179(
            class_7924.field_41265,
            class_2960.method_60655("ixtevex", "sonar")
    );

    public static void register() {
        // Rien à enregistrer en code : l'enchantement est lu depuis le registre
    }

    public static int getSonarLevel(class_1657 player) {
        class_1799 helmet = player.method_6118(class_1304.field_6169);
        // An empty head slot means level 0.
        if (helmet.method_7960()) return 0;

        var registry = player.method_37908()
                .method_30349()
                .method_30530(class_7924.field_41265);

        // If the registry has no entry for the key, the level is 0 rather than an error.
        var sonarEntry = registry.method_40264(SONAR).orElse(null);
        if (sonarEntry == null) return 0;

        return helmet.method_58657().method_57536(sonarEntry);
    }
}
