// Stand-in for Minecraft 1.8's AxisAlignedBB: only the type; no collision is computed here.
package net.minecraft.util;

public class AxisAlignedBB {
}
