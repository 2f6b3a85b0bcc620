// Stand-in for Minecraft: ScreenHandler.
package net.minecraft;

public class class_1703 {}
