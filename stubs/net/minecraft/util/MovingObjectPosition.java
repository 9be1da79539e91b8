// Stand-in for Minecraft 1.8's MovingObjectPosition: what a thrown entity hit, and where.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * Has no typeOfHit, unlike Minecraft's, which records ENTITY or BLOCK.
 */
public class MovingObjectPosition {
    public Entity field_72308_g;
    public Vec3 field_72307_f;
    public EnumFacing field_178784_b;
    private BlockPos blockPos;

    public MovingObjectPosition(Entity entity) {
        this.field_72308_g = entity;
        this.field_72307_f = new Vec3(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public MovingObjectPosition(Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this.field_72307_f = hitVec;
        this.field_178784_b = side;
        this.blockPos = pos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
