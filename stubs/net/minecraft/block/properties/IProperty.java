// Stand-in for Minecraft 1.8's IProperty: a key of block state values.
package net.minecraft.block.properties;

public interface IProperty {
}
