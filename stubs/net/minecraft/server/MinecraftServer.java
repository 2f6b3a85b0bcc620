// Minecraft stand-in: MinecraftServer, with an overworld and a nether sharing one registry manager.
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(() -> worlds.values().stream().flatMap(w -> w.method_18456().stream()).toList());

    public MinecraftServer() {
        class_5455 registries = new class_5455();
        for (class_5321<class_1937> key : List.of(class_1937.field_25179, class_1937.field_25180)) worlds.put(key, new class_3218(key, registries));
    }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_3324 method_3760() { return playerManager; }

    /** One tick: every world's end-of-tick handlers, then the server's. */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        // The supplier is ignored, and nothing else of a tick, such as entity or block updates,
        // runs here.
        for (class_3218 world : worlds.values()) ServerTickEvents.END_WORLD_TICK.handlers.forEach(h -> h.onEndTick(world));
        ServerTickEvents.END_SERVER_TICK.handlers.forEach(h -> h.onEndTick(this));
    }
}
