// Minecraft stand-in: ScreenHandler.
package net.minecraft;

public class class_1703 {}
