// Minecraft stand-in: ComponentType.
package net.minecraft;

public final class class_9331<T> {}
