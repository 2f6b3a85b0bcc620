// Stand-in for Minecraft: TagKey.
package net.minecraft;

public final class class_6862 {}
