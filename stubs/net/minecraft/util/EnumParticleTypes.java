// Stand-in for Minecraft 1.8's EnumParticleTypes: the particle the mod spawns.
package net.minecraft.util;

public enum EnumParticleTypes {
    WATER_BUBBLE
}
