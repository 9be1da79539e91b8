// Stand-in for Minecraft 1.8's Block, with Forge's hooks: only what the mod calls, with plain defaults.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    protected final Material field_149764_J;
    public Block.SoundType field_149762_H = new Block.SoundType("stone", 1.0F, 1.0F);
    private IBlockState defaultState = new BlockState(this);

    public Block(Material material) {
        this.field_149764_J = material;
    }

    /**
     * The name is ignored here, while Minecraft stores it as the block's unlocalized name.
     */
    public Block func_149663_c(String name) {
        return this;
    }

    /**
     * The flag is ignored here, while Minecraft stores it to decide whether the block gets random
     * ticks.
     */
    public Block func_149675_a(boolean ticksRandomly) {
        return this;
    }

    protected final void func_180632_j(IBlockState state) {
        this.defaultState = state;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public int func_149738_a(World world) {
        return 10;
    }

    public boolean func_176200_f(World world, BlockPos pos) {
        return field_149764_J.func_76222_j();
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176223_P();
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighbor) {
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (this instanceof ITileEntityProvider) {
            world.func_175713_t(pos);
        }
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        return null;
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    public int func_149717_k() {
        return 255;
    }

    public int func_149645_b() {
        return 3;
    }

    /**
     * Always true here, while Minecraft checks the neighbouring block.
     */
    public boolean func_176225_a(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return true;
    }

    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
        return true;
    }

    public boolean func_176212_b(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return field_149764_J.func_76220_a();
    }

    /**
     * Null here, so a block drops nothing by default, while Minecraft drops the block's own item.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return null;
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    protected boolean func_149700_E() {
        return false;
    }

    public boolean func_149659_a(Explosion explosion) {
        return true;
    }

    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        func_180653_a(world, pos, state, 1.0F, fortune);
    }

    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        for (ItemStack stack : getDrops(world, pos, state, fortune)) {
            if (world.field_73012_v.nextFloat() <= chance) {
                func_180635_a(world, pos, stack);
            }
        }
    }

    /**
     * Spawns at the exact centre, while Minecraft adds a random offset inside the block.
     */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (!world.field_72995_K) {
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
        }
    }

    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = new ArrayList<ItemStack>();
        Random rand = new Random();
        Item item = func_180660_a(state, rand, fortune);
        for (int i = item == null ? 0 : func_149745_a(rand); i > 0; i--) {
            drops.add(new ItemStack(item));
        }
        return drops;
    }

    /**
     * Always true here, while Forge checks the held tool unless the material needs none.
     */
    public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
        return true;
    }

    public boolean removedByPlayer(World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public static class SoundType {
        private final String name;
        private final float volume;
        private final float pitch;

        public SoundType(String name, float volume, float pitch) {
            this.name = name;
            this.volume = volume;
            this.pitch = pitch;
        }

        public String func_150496_b() {
            return "dig." + name;
        }

        public float func_150497_c() {
            return volume;
        }

        public float func_150494_d() {
            return pitch;
        }
    }
}
