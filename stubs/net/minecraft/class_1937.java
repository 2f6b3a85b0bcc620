// Minecraft stand-in: World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = key("overworld"), field_25180 = key("the_nether");
    private static final class_2680 AIR = new class_2680(Set.of());
    public final boolean field_9236;
    private final class_5321<class_1937> key;
    private final class_5455 registries;
    final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(class_5321<class_1937> key, class_5455 registries, boolean isClient) {
        this.key = key;
        this.registries = registries;
        field_9236 = isClient;
    }

    private static class_5321<class_1937> key(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", name));
    }

    public class_5321<class_1937> method_27983() { return key; }
    public class_5455 method_30349() { return registries; }
    /**
     * A position that was never set reads as one shared state in no tag, at any height, unlike
     * Minecraft, which reads the chunk's state.
     */
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, AIR); }
    /**
     * Returns nothing here, while Minecraft's setBlockState returns whether the state changed.
     */
    public void method_8501(class_2338 pos, class_2680 state) { states.put(pos, state); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public void method_8438(class_2586 blockEntity) { blockEntities.put(blockEntity.pos, blockEntity); }
}
