// Minecraft stand-in: BlockTags (the eight ore tags).
package net.minecraft;

/**
 * These tag keys carry no id here, unlike Minecraft's.
 */
public final class class_3481 {
    public static final class_6862 field_29193 = new class_6862(), field_28988 = new class_6862(), field_23062 = new class_6862(),
            field_28989 = new class_6862(), field_28990 = new class_6862(), field_28991 = new class_6862(),
            field_29194 = new class_6862(), field_29195 = new class_6862();
}
