/*
 * Thrown net projectile: when it hits something on the server, it works out a block position and
 * face, tries to place FishingNet.netDry there, and then removes itself. Block hits use the hit
 * block and its side. Entity hits use the impact point and take the side from the reversed motion
 * through getFacingFromVector. A successful placement plays a sound and, for an entity hit by a
 * player thrower, awards achievementRetiarius. A failed placement drops the net item for a player
 * whose field_75098_d is false.
 */
package com.pelvolor.fishing;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityNet extends EntityThrowable
{
    public EntityNet(World worldIn)
    {
        super(worldIn);
    }

    public EntityNet(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }

    public EntityNet(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }

    /**
     * Picks the face whose axis the vector points along most, testing z, then y, then x, and ties
     * go to the earlier test. For example, (1,1,1) returns SOUTH because z >= x, y, -x and -y. For
     * (0,-2,1), z fails SOUTH since 1 < -y = 2, UP fails, and y <= x, z, -x and -z, so the result
     * is DOWN.
     */
    public static EnumFacing getFacingFromVector(float x, float y, float z) {
    	
    	if (z <= x && z <= y && z <= -x && z <= -y) {
    		return EnumFacing.NORTH;
    	} else if (z >= x && z >= y && z >= -x && z >= -y) {
    		return EnumFacing.SOUTH;
    	} else if (y >= x && y >= z && y >= -x && y >= -z) {
    		return EnumFacing.UP;
    	} else if (y <= x && y <= z && y <= -x && y <= -z) {
    		return EnumFacing.DOWN;
    	} else if (x >= y && x >= z && x >= -y && x >= -z) {
    		return EnumFacing.EAST;
    	} else if (x <= y && x <= z && x <= -y && x <= -z) {
    		return EnumFacing.WEST;
    	} else {
    		// Reached only when no test passes, which happens with a NaN component since every
    		// comparison with NaN is false; it logs and falls back to NORTH.
    		System.err.println("Impossibile!");
    		return EnumFacing.NORTH;
    	}
    }
    
    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition movingObjectPosition)
    {
        // When field_70170_p.field_72995_K is set, the method returns early, so neither placement
        // nor func_70106_y happens on that side.
        if (this.field_70170_p.field_72995_K)
            return ;
        
        BlockPos pos;
        EnumFacing side;

            if (movingObjectPosition.field_72308_g == null) {
              // Impact on a block
              pos = movingObjectPosition.func_178782_a();
              side = movingObjectPosition.field_178784_b;
            } else {
                // Impact on an entity
                pos = new BlockPos(
                		movingObjectPosition.field_72307_f.field_72450_a,
                		this.field_70163_u + this.field_70181_x,
                		movingObjectPosition.field_72307_f.field_72449_c);
                // The position above uses the impact x and z but the projectile's y plus its
                // vertical motion. The side comes from the negated motion: motion (0,0,-1.5) gives
                // (0,0,1.5) and hence SOUTH.
                side = EntityNet.getFacingFromVector(
                		(float) -this.field_70159_w, 
                		(float) -this.field_70181_x, 
                		(float) -this.field_70179_y);
            }

            IBlockState blockAt = this.field_70170_p.func_180495_p(pos);
            Block block = blockAt.func_177230_c();
            
            // A snow layer whose field_176315_a is below 1 is targeted in place with side UP. Any
            // other block for which func_176200_f is false moves the position one block out along
            // side.
            if (block == Blocks.field_150431_aC && ((Integer)blockAt.func_177229_b(BlockSnow.field_176315_a)).intValue() < 1)
            {
                side = EnumFacing.UP;
            }
            else
            {
                if (!block.func_176200_f(this.field_70170_p, pos))
                {
                  pos = pos.func_177972_a(side);
                }
            }
            
            EntityPlayer player = null;
            // The thrower is kept only if it is an EntityPlayer; any other thrower gets no
            // achievement and no refund.
            if (this.func_85052_h() instanceof EntityPlayer) {
            	player = (EntityPlayer)this.func_85052_h();
            }
            
            // Placement goes ahead only if func_175716_a agrees. The state from netDry's
            // func_180642_a is then written with flag 3.
            if (this.field_70170_p.func_175716_a(FishingNet.netDry, pos, false, 
            		side, null, null))
            {
              IBlockState newState = FishingNet.netDry.func_180642_a(this.field_70170_p, pos, side, (float)movingObjectPosition.field_72307_f.field_72450_a, (float)movingObjectPosition.field_72307_f.field_72448_b, (float)movingObjectPosition.field_72307_f.field_72449_c, 0, this.func_85052_h());
                if (this.field_70170_p.func_180501_a(pos, newState, 3))
                {
                    // Entity hits play "fishing:swish" at the block corner and reward a player
                    // thrower. Block hits play netDry's sound at the block centre, with volume
                    // (v+1)/2 and pitch times 0.8.
                    if (movingObjectPosition.field_72308_g != null) {
                    	this.field_70170_p.func_72908_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), "fishing:swish", 0.9F, 0.9F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F);
                        if (player != null)
                        {
                            player.func_71064_a(FishingNet.achievementRetiarius, 1);
                        }
                    } else {
                    	this.field_70170_p.func_72908_a(
                        		pos.func_177958_n() + 0.5F, 
                        		pos.func_177956_o() + 0.5F, 
                        		pos.func_177952_p() + 0.5F, 
                        		FishingNet.netDry.field_149762_H.func_150496_b(), 
                        		(FishingNet.netDry.field_149762_H.func_150497_c() + 1.0F) / 2.0F, 
                        		FishingNet.netDry.field_149762_H.func_150494_d() * 0.8F);
                    }
                }
            } else {
            	// When placement is refused, the net item is dropped back, unless the player's
            	// field_75098_d is set.
            	if (player != null && !player.field_71075_bZ.field_75098_d)
                {
            		Block.func_180635_a(this.field_70170_p, pos, new ItemStack(FishingNet.itemNet));
                }
            }

        // Reached on every impact handled on this side, whether or not the net was placed.
        this.func_70106_y();
    }
}
