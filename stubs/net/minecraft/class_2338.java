// Minecraft stand-in: BlockPos.
package net.minecraft;

import java.util.*;

public record class_2338(int x, int y, int z) {
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public String method_23854() { return x + ", " + y + ", " + z; }

    public static class_2338 method_49638(class_243 pos) {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    /**
     * Nothing is returned if start exceeds end on an axis, and z varies fastest, unlike Minecraft,
     * which takes the min and max corners.
     */
    public static Iterable<class_2338> method_10097(class_2338 start, class_2338 end) {
        List<class_2338> all = new ArrayList<>();
        for (int x = start.x; x <= end.x; x++)
            for (int y = start.y; y <= end.y; y++)
                for (int z = start.z; z <= end.z; z++) all.add(new class_2338(x, y, z));
        return all;
    }
}
