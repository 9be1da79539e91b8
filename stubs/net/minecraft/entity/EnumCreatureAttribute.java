// Stand-in for Minecraft 1.8's EnumCreatureAttribute.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED
}
