// Stand-in for Minecraft 1.8's EntityThrowable: a flight under gravity that stops at a living entity or a solid block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
    }

    /** Starts at the thrower's eyes, at speed 1.5 along its look. */
    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.field_70165_t, thrower.field_70163_u + 1.62, thrower.field_70161_v);
        this.thrower = thrower;
        double yaw = Math.toRadians(thrower.field_70177_z);
        double pitch = Math.toRadians(thrower.field_70125_A);
        this.field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * 1.5;
        this.field_70181_x = -Math.sin(pitch) * 1.5;
        this.field_70179_y = Math.cos(yaw) * Math.cos(pitch) * 1.5;
    }

    public EntityThrowable(World world, double x, double y, double z) {
        super(world);
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public EntityLivingBase func_85052_h() {
        return thrower;
    }

    protected abstract void func_70184_a(MovingObjectPosition movingObjectPosition);

    @Override
    public void func_70071_h_() {
        double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = Math.max(1, (int) Math.ceil(length / 0.1));
        for (int i = 0; i < steps; i++) {
            BlockPos from = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
            field_70165_t += field_70159_w / steps;
            field_70163_u += field_70181_x / steps;
            field_70161_v += field_70179_y / steps;
            BlockPos cell = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
            for (Entity entity : field_70170_p.entities) {
                // The thrower is never hit here, where the game spares it only during the first
                // five ticks of flight.
                if (entity instanceof EntityLivingBase && entity != thrower && Math.abs(entity.field_70165_t - field_70165_t) <= 0.5
                        && Math.abs(entity.field_70161_v - field_70161_v) <= 0.5
                        && field_70163_u >= entity.field_70163_u && field_70163_u <= entity.field_70163_u + 1.8) {
                    func_70184_a(new MovingObjectPosition(entity));
                    return;
                }
            }
            if (!cell.equals(from) && field_70170_p.func_180495_p(cell).func_177230_c().func_149688_o().func_76230_c()) {
                func_70184_a(new MovingObjectPosition(new Vec3(field_70165_t, field_70163_u, field_70161_v), faceEntered(from, cell), cell));
                return;
            }
        }
        // Drag is always 0.99 here, where the game slows a throwable in water by 0.8.
        field_70159_w *= 0.99;
        field_70181_x = field_70181_x * 0.99 - 0.03;
        field_70179_y *= 0.99;
        if (field_70163_u < -64) {
            func_70106_y();
        }
    }

    private static EnumFacing faceEntered(BlockPos from, BlockPos cell) {
        if (cell.func_177956_o() != from.func_177956_o()) {
            return cell.func_177956_o() < from.func_177956_o() ? EnumFacing.UP : EnumFacing.DOWN;
        }
        if (cell.func_177958_n() != from.func_177958_n()) {
            return cell.func_177958_n() < from.func_177958_n() ? EnumFacing.EAST : EnumFacing.WEST;
        }
        return cell.func_177952_p() < from.func_177952_p() ? EnumFacing.SOUTH : EnumFacing.NORTH;
    }
}
