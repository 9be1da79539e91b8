// Stand-in for Minecraft 1.8's EnumWorldBlockLayer: the layer the mod names.
package net.minecraft.util;

public enum EnumWorldBlockLayer {
    TRANSLUCENT
}
