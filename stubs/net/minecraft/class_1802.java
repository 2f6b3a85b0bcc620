// Minecraft stand-in: Items, registered as minecraft:<name>.
package net.minecraft;

/**
 * Only these eight items are registered here, unlike Minecraft, which registers every item.
 */
public final class class_1802 {
    public static final class_1792 field_8251 = register("compass"), field_8267 = register("leather_helmet"),
            field_8283 = register("chainmail_helmet"), field_8743 = register("iron_helmet"), field_8862 = register("golden_helmet"),
            field_8805 = register("diamond_helmet"), field_22027 = register("netherite_helmet"), field_8090 = register("turtle_helmet");

    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), new class_1792(new class_1792.class_1793()));
    }
}
