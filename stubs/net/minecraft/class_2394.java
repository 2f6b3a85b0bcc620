// Stand-in for Minecraft: ParticleEffect.
package net.minecraft;

public class class_2394 {}
