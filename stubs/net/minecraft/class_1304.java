// Minecraft stand-in: EquipmentSlot (HEAD).
package net.minecraft;

public enum class_1304 { field_6169 }
