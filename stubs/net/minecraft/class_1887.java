// Minecraft stand-in: Enchantment, as parsed from its data file.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_1887(JsonObject definition) {}
