// Stand-in for Minecraft 1.8's Entity: position, motion and the calls that the mod makes.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70128_L;
    /** Set by a web-like block that the entity stands in. */
    public boolean isInWeb;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public void func_70110_aj() {
        this.isInWeb = true;
    }

    public void func_70071_h_() {
    }
}
