// Stand-in for Minecraft 1.8's EnumFacing: the six directions, in opposite pairs.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int offsetX;
    public final int offsetY;
    public final int offsetZ;

    EnumFacing(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public EnumFacing func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    public static EnumFacing func_176741_a(Random rand) {
        return values()[rand.nextInt(values().length)];
    }

    /**
     * Only HORIZONTAL here; Minecraft's Plane also has VERTICAL, which iterates DOWN and UP.
     */
    public enum Plane implements Iterable<EnumFacing> {
        HORIZONTAL;

        public Iterator<EnumFacing> iterator() {
            return Arrays.asList(NORTH, EAST, SOUTH, WEST).iterator();
        }
    }
}
