/*
 * Still-liquid form of the wet net: a BlockStaticLiquid built on Material.field_151586_h that owns
 * a TileEntityNet. On each scheduled callback (func_180650_b) it lets the tile entity try to catch
 * one more item, and it reschedules itself until the net is full. func_176213_c and updateLiquid
 * schedule with the same random delay from func_149738_a. A neighbour change that fails
 * func_176365_e swaps the block to FishingNet.netWet at the same level. Removal hands the tile
 * entity's catch out through dropItems, and the position is then refilled or cleared.
 */
package com.pelvolor.fishing;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockStaticNetWet extends BlockStaticLiquid implements
		ITileEntityProvider {

	protected BlockStaticNetWet() {
		super(Material.field_151586_h);

		this.func_149663_c("netWetStatic"); // unlocalized name
		this.func_149675_a(false); // no random ticks
	}

	@Override
	public boolean func_176200_f(World worldIn, BlockPos pos) {
		return false;
	}

	@Override
	public int func_149717_k() {
		return 0;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
  public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
    entityIn.func_70110_aj();
	}

	@Override
	public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state) {
		return null;
	}

	@Override
  public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
	{
		return true;
	}

	@Override
	public boolean func_176212_b(IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
		return true;
	}

	@Override
	public int func_149645_b() {
		return 1;
	}
	
	@Override
	public int func_149738_a(World worldIn)
	{
		// Gives a random delay from 1200*6 = 7200 up to just under 1200*10 = 12000; for example,
		// nextFloat 0.5 gives 1200*8 = 9600. A new value is drawn on every call, so each
		// reschedule below uses a different delay.
		return (int) (1200 * (6.0f + worldIn.field_73012_v.nextFloat() * 4.0f));
	}
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// When worldIn.field_72995_K is set, the method returns without touching the tile entity
		// or rescheduling.
		if (worldIn.field_72995_K)
			return ;
		
    TileEntity tileEntity = worldIn.func_175625_s(pos);
		if (tileEntity instanceof TileEntityNet)
		{
			TileEntityNet tileEntityNet = (TileEntityNet)tileEntity;
			tileEntityNet.update();
      // Rescheduling stops once isFull() holds at 10 items, so a full net gets no more callbacks
      // from this method.
      if (!tileEntityNet.isFull()) {
        worldIn.func_175684_a(pos, state.func_177230_c(), func_149738_a(worldIn));
      }
		}
	}

  @Override
  public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock) {
    // When func_176365_e returns false, the block turns into the flowing variant through
    // updateLiquid.
    if (!func_176365_e(worldIn, pos, state)) {
      updateLiquid(worldIn, pos, state);
    }
  }
  
  /*
   * Turns this block into the flowing wet net, keeping the liquid level.
   */
  private void updateLiquid(World worldIn, BlockPos pos, IBlockState state)
  {
  	// The cast relies on FishingNet.netWet, created as a BlockDynamicNetWet, being a
  	// BlockDynamicLiquid; if it is not, a ClassCastException is thrown here.
  	BlockDynamicLiquid dynamicNetWet = (BlockDynamicLiquid) FishingNet.netWet;
    // Copies the field_176367_b level from the current state so the flowing block keeps it, then
    // schedules that block with a fresh delay.
    worldIn.func_180501_a(pos, dynamicNetWet.func_176223_P().func_177226_a(field_176367_b, state.func_177229_b(field_176367_b)), 2);
    worldIn.func_175684_a(pos, dynamicNetWet, this.func_149738_a(worldIn));
  }

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Each placement gets a new TileEntityNet with a count of zero; the meta argument is
		// ignored.
		return new TileEntityNet();
	}

	@Override
  public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
    // The first callback is queued only when func_176365_e fails; otherwise nothing is scheduled
    // here.
    if (!func_176365_e(worldIn, pos, state))
		{
      worldIn.func_175684_a(pos, this, func_149738_a(worldIn));
		}
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	@Override
  public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return null;
	}
	
	@Override
  public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
	{
    super.func_180653_a(worldIn, pos, state, chance, fortune);
	}
	
	@Override
  public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
    return super.getDrops(world, pos, state, fortune);
  }
	     
  @Override
  public boolean removedByPlayer(World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
  {
    // The level is read before anything is changed, because the tile entity and the block are
    // replaced below.
    IBlockState state = world.func_180495_p(pos);
    int level = (Integer) state.func_177229_b(BlockLiquid.field_176367_b);
    TileEntity tileEntity = world.func_175625_s(pos);
    if (tileEntity instanceof TileEntityNet && !world.field_72995_K)
    {
      // The catch is dropped only when the player's field_75098_d is false. In both cases the tile
      // entity is removed, Blocks.field_150355_j is set at the saved level, and the result of that
      // call is returned.
      if (!player.field_71075_bZ.field_75098_d)
      {
        TileEntityNet tileEntityNet = (TileEntityNet) tileEntity;
        tileEntityNet.dropItems(world, pos, player);
      }
      world.func_175713_t(pos);
      return world.func_180501_a(pos, Blocks.field_150355_j.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, level), 3);
    }
    // On the field_72995_K side, or when there is no TileEntityNet, the default removal runs.
    return super.removedByPlayer(world, pos, player, willHarvest);
  }

	@Override
	protected boolean func_149700_E() {
		return false;
	}

	@Override
  public boolean func_149659_a(Explosion explosionIn) {
		return true;
	}

	@Override
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
		return true;
	}

  @Override
  public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
  {
    IBlockState newState = worldIn.func_180495_p(pos);
    TileEntity tileEntity = worldIn.func_175625_s(pos);
    if (tileEntity instanceof TileEntityNet) {
      // Moving between the three net blocks keeps the tile entity and its catch, so nothing is
      // dropped or replaced.
      if (((newState.func_177230_c() instanceof BlockDynamicNetWet)) || ((newState.func_177230_c() instanceof BlockStaticNetWet)) || ((newState.func_177230_c() instanceof BlockNetDry)))
      {
        return;
      }
      // If the replacement is another BlockLiquid of Material.field_151586_h, FishingNet.netWet is
      // set again at that liquid's level. Any other replacement drops the catch and lets the
      // superclass finish.
      if (((newState.func_177230_c() instanceof BlockLiquid)) && (newState.func_177230_c().func_149688_o() == Material.field_151586_h)) {
        worldIn.func_175656_a(pos, FishingNet.netWet.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, newState.func_177229_b(BlockLiquid.field_176367_b)));
      } else {
        ((TileEntityNet) tileEntity).dropItems(worldIn, pos);
        super.func_180663_b(worldIn, pos, state);
      }
    } else {
      super.func_180663_b(worldIn, pos, state);
    }
  }
		
	
}
