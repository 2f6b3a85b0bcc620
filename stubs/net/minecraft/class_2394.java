// Minecraft stand-in: ParticleEffect.
package net.minecraft;

public class class_2394 {}
