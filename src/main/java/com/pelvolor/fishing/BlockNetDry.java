/*
 * Implements the net block without water: it has no collision box, calls func_70110_aj on entities
 * inside it, renders in the translucent layer and keeps catches in a TileEntityNet. Placed in
 * field_151586_h liquid it becomes the matching wet net, and a bucket turns it into the wet net or
 * into lava. When replaced it follows the same item rules as BlockDynamicNetWet, except that a
 * player breaking it leaves Blocks.field_150350_a.
 */
package com.pelvolor.fishing;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockNetDry extends Block implements ITileEntityProvider
{
	protected BlockNetDry()
	{
		super(Material.field_151569_G);
		func_149663_c("netDry");
	}
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	@Override
	public int func_149717_k()
    {
        return 0;
    }
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        entityIn.func_70110_aj();
    }
	@Override
	public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return null;
    }
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	@Override
	public int func_149645_b()
	{
		return 2;
	}
	@Override
	public boolean func_176225_a(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        return super.func_176225_a(worldIn, pos, side);
    }
	// Pouring a water or lava bucket onto the dry net fills it
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        ItemStack itemStack = playerIn.func_71045_bC();

        // An empty hand or an empty bucket (Items.field_151133_ar) does nothing, and returning
        // false reports the click as not handled.
        if (itemStack == null || itemStack.func_77973_b() == Items.field_151133_ar)
        {
            return false;
        }
		else if (itemStack.func_77973_b() == Items.field_151131_as)
        {
			// Outside creative mode, the bucket in the selected hotbar slot is replaced by an
			// empty one.
			if (!playerIn.field_71075_bZ.field_75098_d)
			{
		        playerIn.field_71071_by.field_70462_a[playerIn.field_71071_by.field_70461_c] = new ItemStack(Items.field_151133_ar);
			}
			// Water turns the dry net into a source wet net (level 0); func_180663_b then does
			// nothing, because the new block is a net.
			worldIn.func_175656_a(pos, FishingNet.netWet.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 0));
	        return true;
        }
		else if (itemStack.func_77973_b() == Items.field_151129_at)
        {
			if (!playerIn.field_71075_bZ.field_75098_d)
			{
		        playerIn.field_71071_by.field_70462_a[playerIn.field_71071_by.field_70461_c] = new ItemStack(Items.field_151133_ar);
			}
			// Lava replaces the net outright, and func_180663_b then drops the stored items
			// because the new block is not water.
			worldIn.func_175656_a(pos, Blocks.field_150356_k.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 0));
	        return true;
        }

        return false;
    }
	
	@SideOnly(Side.CLIENT)
    public EnumWorldBlockLayer func_180664_k()
    {
        return EnumWorldBlockLayer.TRANSLUCENT;
    }
	
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Picks the state to place from the block already at pos. Water that is a
        // BlockStaticLiquid gives the static wet net and other water gives the dynamic one, both
        // keeping the water's level; anywhere else the plain dry net is placed.
        IBlockState state = worldIn.func_180495_p(pos);

        if (state.func_177230_c() instanceof BlockLiquid && state.func_177230_c().func_149688_o() == Material.field_151586_h)
        {
            if (state.func_177230_c() instanceof BlockStaticLiquid)
            {
            	return FishingNet.netWetStatic.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, state.func_177229_b(BlockLiquid.field_176367_b));
            }
            else
            {
    			return FishingNet.netWet.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, state.func_177229_b(BlockLiquid.field_176367_b));
            }
        }

        return super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
    }
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityNet();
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
	@Override
	public boolean removedByPlayer(World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		// Same steps as in BlockDynamicNetWet, except that the net leaves Blocks.field_150350_a
		// instead of liquid.
		TileEntity tileEntity = world.func_175625_s(pos);
		if(tileEntity instanceof TileEntityNet && !world.field_72995_K){
			if(!player.field_71075_bZ.field_75098_d){
				TileEntityNet te = (TileEntityNet)tileEntity;
				te.dropItems(world, pos, player);
			}
			world.func_175713_t(pos);
			return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		} else {
			return super.removedByPlayer(world, pos, player, willHarvest);
		}
	}
	
	@Override
	
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
		// Mirrors BlockDynamicNetWet.func_180663_b: water flowing into the dry net turns it into
		// the dynamic wet net at the water's level instead of dropping the items.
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
