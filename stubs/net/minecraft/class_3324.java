// Minecraft stand-in: PlayerManager, over every player in the server's worlds.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

public record class_3324(Supplier<List<class_3222>> players) {
    public List<class_3222> method_14571() { return players.get(); }
}
