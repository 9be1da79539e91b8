/*
 * Implements a net block that sits in flowing water and acts like a flowing liquid. Each scheduled
 * tick works out a new level from the horizontal neighbours and the block above. The block then
 * settles into the static wet net, dries into the dry net, or stores the new level and schedules
 * itself again. After that it spreads plain liquid downward or sideways, with
 * getPossibleFlowDirections and func_176374_a picking the sideways directions that reach a drop
 * soonest. The catches live in a TileEntityNet, and removedByPlayer and func_180663_b decide
 * whether those items drop or stay when the block changes.
 */
package com.pelvolor.fishing;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDynamicNetWet extends BlockDynamicLiquid implements ITileEntityProvider
{
	/**
	 * Number of neighbouring source blocks (level 0); func_180650_b resets it before each
	 * horizontal scan and func_176371_a increments it, so it only holds a meaningful value right
	 * after that scan.
	 */
	private int adjacentSourceBlocks;
	
	protected BlockDynamicNetWet()
	{
		super(Material.field_151586_h);
		func_149663_c("netWet");
	}
	
	@Override
	public int func_149717_k()
    {
        return 0;
    }
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        entityIn.func_70110_aj();
    }
	@Override
	public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // No collision box, so entities can move through the net.
        return null;
    }
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	@Override
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
    {
        return true;
    }
	@Override
    public boolean func_176212_b(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        return true;
    }
	 @Override
	public boolean func_176200_f(World worldIn, BlockPos pos)
    {
        return false;
    }
	@Override
	public int func_149645_b()
	{
		return 1;
	}
	// Turns this block into the static wet net, keeping the current level. The static net's
	// func_176213_c schedules its first catch attempt, so scheduling one here too would run two
	// chains of attempts.
	private void placeStaticBlock(World worldIn, BlockPos pos, IBlockState currentState)
	{
		// Flag 2, unlike the 3 used when the net dries, does not notify neighbouring blocks of the
		// change.
		worldIn.func_180501_a(pos, FishingNet.netWetStatic.func_176223_P().func_177226_a(field_176367_b, currentState.func_177229_b(field_176367_b)), 2);
	}
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // i is the current level: 0 is a source, 1 to 7 are flow further from it, and 8 or more
        // marks liquid falling from above (see how l is set from the block above).
        int i = ((Integer)state.func_177229_b(field_176367_b)).intValue();
        // b0 is how much the level rises per horizontal step; it becomes 2 only for field_151587_i
        // in a provider where func_177500_n is false.
        byte b0 = 1;

        if (this.field_149764_J == Material.field_151587_i && !worldIn.field_73011_w.func_177500_n())
        {
            b0 = 2;
        }

        // j is the delay before the next tick; the code below may multiply it by four.
        int j = this.func_149738_a(worldIn);

        if (i > 0)
        {
            // k starts negative to mean that no neighbour level has been seen yet; func_176371_a
            // keeps the lowest neighbour level and counts falling liquid as 0.
            int k = -100;
            this.adjacentSourceBlocks = 0;
            Iterator iterator = EnumFacing.Plane.HORIZONTAL.iterator();


            while (iterator.hasNext())
            {
                EnumFacing enumfacing = (EnumFacing)iterator.next();
                k = this.func_176371_a(worldIn, pos.func_177972_a(enumfacing), k);
            }
            // The new level is one step beyond the strongest neighbour, so a neighbour at 2 with
            // b0 = 1 gives 3. A neighbour at 7 gives 8, which is out of range, and no neighbour
            // leaves k at -100, so both cases become -1.
            int l = k + b0;

            if (l >= 8 || k < 0)
            {
                l = -1;
            }

            // Liquid of the same material directly above overrides the horizontal result and makes
            // this a falling level: a 3 above gives 11, while a level of 8 or more above is kept
            // as it is.
            if (this.func_176362_e(worldIn, pos.func_177984_a()) >= 0)
            {
                int i1 = this.func_176362_e(worldIn, pos.func_177984_a());

                if (i1 >= 8)
                {
                    l = i1;
                }
                else
                {
                    l = i1 + 8;
                }
            }

            // Two or more adjacent sources over a solid block, or over a source of the same
            // material, turn this block into a new source (level 0).
            if (this.adjacentSourceBlocks >= 2 && this.field_149764_J == Material.field_151586_h)
            {
                IBlockState iblockstate2 = worldIn.func_180495_p(pos.func_177977_b());

                if (iblockstate2.func_177230_c().func_149688_o().func_76220_a())
                {
                    l = 0;
                }
                else if (iblockstate2.func_177230_c().func_149688_o() == this.field_149764_J && ((Integer)iblockstate2.func_177229_b(field_176367_b)).intValue() == 0)
                {
                    l = 0;
                }
            }

            // For field_151587_i only, a rising level waits four times as long in three ticks out
            // of four.
            if (this.field_149764_J == Material.field_151587_i && i < 8 && l < 8 && l > i && rand.nextInt(4) != 0)
            {
                j *= 4;
            }

            // An unchanged level means the flow has settled, so the block is swapped for the
            // static net and these ticks stop.
            if (l == i)
            {
                this.placeStaticBlock(worldIn, pos, state);
            }
            else
            {
            	i = l;

            	// A level of -1 means nothing feeds this net any more, so it becomes the dry net;
            	// flag 3 also notifies neighbours.
            	if (l < 0)
                {
                    worldIn.func_180501_a(pos, FishingNet.netDry.func_176223_P(), 3);
                }
                else
                {
                    // The new level is stored, the next tick is scheduled after j, and neighbours
                    // are notified so they recompute their own levels.
                    state = state.func_177226_a(field_176367_b, Integer.valueOf(l));
                    worldIn.func_180501_a(pos, state, 2);
                    worldIn.func_175684_a(pos, this, j);
                    worldIn.func_175685_c(pos, this);
                }
            }
        }
        else
        {
            // A source net (level 0) keeps its level, so it settles at once.
            this.placeStaticBlock(worldIn, pos, state);
        }

        // Spreading runs whatever the level step decided, and i now holds the new level.
        IBlockState iblockstate1 = worldIn.func_180495_p(pos.func_177977_b());

        // Falling down takes priority: the block below gets a falling level, which is 8 plus the
        // current level unless the level is already 8 or more.
        if (this.canFlowInto(worldIn, pos.func_177977_b(), iblockstate1))
        {
            if (this.field_149764_J == Material.field_151587_i && worldIn.func_180495_p(pos.func_177977_b()).func_177230_c().func_149688_o() == Material.field_151586_h)
            {
                worldIn.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
                this.func_180688_d(worldIn, pos.func_177977_b());
                return;
            }

            if (i >= 8)
            {
                this.tryFlowInto(worldIn, pos.func_177977_b(), iblockstate1, i);
            }
            else
            {
                this.tryFlowInto(worldIn, pos.func_177977_b(), iblockstate1, i + 8);
            }
        }
        else if (i >= 0 && (i == 0 || this.isBlocked(worldIn, pos.func_177977_b(), iblockstate1)))
        {
            Set set = this.getPossibleFlowDirections(worldIn, pos);

            // Each sideways step adds b0, and falling liquid restarts at 1. At 8 or more the
            // spread stops: level 7 with b0 = 1 gives 8, and nothing is placed.
            int i1 = i + b0;

            if (i >= 8)
            {
                i1 = 1;
            }

            if (i1 >= 8)
            {
                return;
            }

            Iterator iterator1 = set.iterator();

            while (iterator1.hasNext())
            {
                EnumFacing enumfacing1 = (EnumFacing)iterator1.next();
                this.tryFlowInto(worldIn, pos.func_177972_a(enumfacing1), worldIn.func_180495_p(pos.func_177972_a(enumfacing1)), i1);
            }
        }
    }
	/**
	 * Places Blocks.field_150358_i at the given level rather than another net, so the spread is
	 * plain liquid. A non-air block in the way is first passed to func_176226_b, or to
	 * func_180688_d for field_151587_i.
	 */
	private void tryFlowInto(World worldIn, BlockPos pos, IBlockState state, int level)
    {
        if (this.canFlowInto(worldIn, pos, state))
        {
            if (state.func_177230_c() != Blocks.field_150350_a)
            {
                if (this.field_149764_J == Material.field_151587_i)
                {
                    this.func_180688_d(worldIn, pos);
                }
                else
                {
                    state.func_177230_c().func_176226_b(worldIn, pos, state, 0);
                }
            }

            worldIn.func_180501_a(pos, Blocks.field_150358_i.func_176223_P().func_177226_a(field_176367_b, Integer.valueOf(level)), 3);
        }
    }
	 /**
	  * Depth-first search from pos for the fewest horizontal steps to a spot where the flow could
	  * drop down, never stepping back the way it came. It returns distance as soon as a neighbour
	  * has an open block below, searches no deeper than distance 4, and returns 1000 when it finds
	  * no drop.
	  */
	 private int func_176374_a(World worldIn, BlockPos pos, int distance, EnumFacing cameFrom)
	    {
	        int j = 1000;
	        Iterator iterator = EnumFacing.Plane.HORIZONTAL.iterator();

	        while (iterator.hasNext())
	        {
	            EnumFacing enumfacing1 = (EnumFacing)iterator.next();

	            if (enumfacing1 != cameFrom)
	            {
	                BlockPos blockpos1 = pos.func_177972_a(enumfacing1);
	                IBlockState iblockstate = worldIn.func_180495_p(blockpos1);

	                // A neighbour qualifies only if it is not blocked and is not a source of this
	                // block's material.
	                if (!this.isBlocked(worldIn, blockpos1, iblockstate) && (iblockstate.func_177230_c().func_149688_o() != this.field_149764_J || ((Integer)iblockstate.func_177229_b(field_176367_b)).intValue() > 0))
	                {
	                    // The state passed here is ignored, because isBlocked reads the block at
	                    // the given position itself.
	                    if (!this.isBlocked(worldIn, blockpos1.func_177977_b(), iblockstate))
	                    {
	                        return distance;
	                    }

	                    if (distance < 4)
	                    {
	                        int k = this.func_176374_a(worldIn, blockpos1, distance + 1, enumfacing1.func_176734_d());

	                        if (k < j)
	                        {
	                            j = k;
	                        }
	                    }
	                }
	            }
	        }

	        return j;
	    }
	/**
	 * Returns the horizontal directions with the lowest drop cost, keeping all of them when tied.
	 * The cost is 0 where the block below the neighbour is open, otherwise the search depth from
	 * func_176374_a. Directions that cost 1000 are still kept when nothing is cheaper, but blocked
	 * directions are never included.
	 */
	private Set getPossibleFlowDirections(World worldIn, BlockPos pos)
	{
        int i = 1000;
        EnumSet enumset = EnumSet.noneOf(EnumFacing.class);
        Iterator iterator = EnumFacing.Plane.HORIZONTAL.iterator();

        while (iterator.hasNext())
        {
            EnumFacing enumfacing = (EnumFacing)iterator.next();
            BlockPos blockpos1 = pos.func_177972_a(enumfacing);
            IBlockState iblockstate = worldIn.func_180495_p(blockpos1);

            if (!this.isBlocked(worldIn, blockpos1, iblockstate) && (iblockstate.func_177230_c().func_149688_o() != this.field_149764_J || ((Integer)iblockstate.func_177229_b(field_176367_b)).intValue() > 0))
            {
                int j;

                if (this.isBlocked(worldIn, blockpos1.func_177977_b(), worldIn.func_180495_p(blockpos1.func_177977_b())))
                {
                    j = this.func_176374_a(worldIn, blockpos1, 1, enumfacing.func_176734_d());
                }
                else
                {
                    j = 0;
                }

                // A strictly cheaper direction discards the earlier ones, and an equal one is
                // added: costs 2, 1, 1, 3 leave the second and third directions.
                if (j < i)
                {
                    enumset.clear();
                }

                if (j <= i)
                {
                    enumset.add(enumfacing);
                    i = j;
                }
            }
        }

        return enumset;
    
	}
	// Doors, signs, ladders, reeds and portals stop the flow, otherwise the material decides
	private boolean isBlocked(World worldIn, BlockPos pos, IBlockState state)
	{
	    Block block = worldIn.func_180495_p(pos).func_177230_c();
	    return !(block instanceof BlockDoor) && block != Blocks.field_150472_an && block != Blocks.field_150468_ap && block != Blocks.field_150436_aH ? (block.func_149688_o() == Material.field_151567_E ? true : block.func_149688_o().func_76230_c()) : true;
	}
	/**
	 * Folds one neighbour's level into the running minimum. A neighbour with a negative level
	 * leaves the minimum unchanged, a source also increments adjacentSourceBlocks, and falling
	 * levels of 8 or more count as 0. A negative currentMinLevel means no minimum yet, so the
	 * first real level wins; a current 3 and a neighbour at 5 return 3.
	 */
	protected int func_176371_a(World worldIn, BlockPos pos, int currentMinLevel)
	{
	    int j = this.func_176362_e(worldIn, pos);

	    if (j < 0)
	    {
	        return currentMinLevel;
	    }
	    else
	    {
	        if (j == 0)
	        {
	            ++this.adjacentSourceBlocks;
	        }

	        if (j >= 8)
	        {
	            j = 0;
	        }

	        return currentMinLevel >= 0 && j >= currentMinLevel ? currentMinLevel : j;
	    }
	}
	/**
	 * Liquid can enter a block only if its material is neither this block's material nor
	 * field_151587_i and it is not blocked.
	 */
	private boolean canFlowInto(World worldIn, BlockPos pos, IBlockState state)
	{
	    Material material = state.func_177230_c().func_149688_o();
	    return material != this.field_149764_J && material != Material.field_151587_i && !this.isBlocked(worldIn, pos, state);
	}
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityNet();
	}
	
	/**
	 * Schedules the first tick after func_149738_a unless func_176365_e returns true.
	 */
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
        if (!this.func_176365_e(worldIn, pos, state))
        {
            worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
        }
    }
	
	@Override
	public Item func_180660_a(IBlockState state,  Random rand, int fortune)
    {
        return null;
    }
	
	
	@Override
	public int func_149745_a(Random random) {
		return 0;
	}
	@Override
	protected boolean func_149700_E() {
		return false;
	}
	@Override
	public boolean func_149659_a(Explosion explosionIn){
		return true;
	}
	@Override
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player)
	{
	    return true;
	}
	/**
	 * On the server, a player breaking the net collects its items (except in creative mode), and
	 * the net leaves Blocks.field_150358_i at the same level. The level is read before anything
	 * changes. The tile entity is removed first, so func_180663_b finds no TileEntityNet for the
	 * old state and does not drop the items a second time.
	 */
	@Override
	public boolean removedByPlayer(World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {

		IBlockState blockState = world.func_180495_p(pos);
		int level = (Integer) blockState.func_177229_b(BlockLiquid.field_176367_b);
		TileEntity tileEntity = world.func_175625_s(pos);
		if(tileEntity instanceof TileEntityNet && !world.field_72995_K){
			if(!player.field_71075_bZ.field_75098_d){
				TileEntityNet te = (TileEntityNet)tileEntity;
				te.dropItems(world, pos, player);
			}
			world.func_175713_t(pos);
			return world.func_180501_a(pos, Blocks.field_150358_i.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, level), 3);
		} else {
			// On the client, or when there is no TileEntityNet, the default removal applies.
			return super.removedByPlayer(world, pos, player, willHarvest);
		}
	}
	/**
	 * Runs when the block is replaced, so the world already holds the new state. A change to
	 * another net form does nothing here and leaves the TileEntityNet in place. A change to
	 * field_151586_h liquid turns the block back into the dynamic net at that level, and any other
	 * change drops the stored items before the default removal.
	 */
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
		IBlockState newState = worldIn.func_180495_p(pos);
		TileEntity tileEntity = worldIn.func_175625_s(pos);
		if(tileEntity instanceof TileEntityNet){
			if(!(newState.func_177230_c() instanceof BlockDynamicNetWet) && !(newState.func_177230_c() instanceof BlockStaticNetWet) && !(newState.func_177230_c() instanceof BlockNetDry)){
				if(newState.func_177230_c() instanceof BlockLiquid && newState.func_177230_c().func_149688_o() == Material.field_151586_h){
					worldIn.func_175656_a(pos, FishingNet.netWet.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, newState.func_177229_b(BlockLiquid.field_176367_b)));
				} else {
				    TileEntityNet te = (TileEntityNet)tileEntity;
					te.dropItems(worldIn, pos);
					super.func_180663_b(worldIn, pos, state);
				}
			}
		} else {
	        super.func_180663_b(worldIn, pos, state);
		}
    }
	
}
