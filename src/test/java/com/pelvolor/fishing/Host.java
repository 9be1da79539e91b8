package com.pelvolor.fishing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays the host's part for the tests: loads the mod, builds worlds, throws nets and collects drops.
 */
final class Host {

	static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();
	static final IBlockState WATER = Blocks.field_150355_j.func_176223_P();
	private static boolean loaded;

	/** Loads the mod on the client side, once for all the tests. */
	static void load() throws ReflectiveOperationException {
		if (!loaded) {
			Loader.load(FishingNet.class, Side.CLIENT);
			loaded = true;
		}
	}

	static IBlockState level(Block block, int level) {
		return block.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, level);
	}

	/** Fills the box between two corners, telling no neighbour. */
	static void fill(World world, int x0, int y0, int z0, int x1, int y1, int z1, IBlockState state) {
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				for (int z = z0; z <= z1; z++) {
					world.func_180501_a(new BlockPos(x, y, z), state, 2);
				}
			}
		}
	}

	/** A world with a stone floor at y = 0. */
	static World floor() {
		World world = new World(false);
		fill(world, -8, 0, -8, 8, 0, 8, STONE);
		return world;
	}

	static EntityPlayer player(World world, double x, double y, double z, ItemStack held) {
		EntityPlayer player = new EntityPlayer(world);
		player.field_70165_t = x;
		player.field_70163_u = y;
		player.field_70161_v = z;
		player.field_71071_by.field_70462_a[0] = held;
		return player;
	}

	/** Right-clicks with the held nets, looking that way, and ticks until the thrown net is gone. */
	static EntityNet throwNet(World world, EntityPlayer player, float yaw, float pitch) {
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
		ItemStack held = player.func_71045_bC();
		held.func_77973_b().func_77659_a(held, world, player);
		EntityNet net = (EntityNet) world.entities.get(world.entities.size() - 1);
		for (int i = 0; i < 100 && world.entities.contains(net); i++) {
			world.tick();
		}
		return net;
	}

	static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
	}

	/** Takes the stacks dropped in the world out of it. */
	static List<ItemStack> drops(World world) {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Entity entity : world.entities) {
			drops.add(((EntityItem) entity).func_92059_d());
		}
		world.entities.clear();
		return drops;
	}

	/** How many of the stacks are the catch, not the net. */
	static int catchCount(List<ItemStack> drops) {
		int count = 0;
		for (ItemStack stack : drops) {
			count += stack.func_77973_b() == FishingNet.itemNet ? 0 : 1;
		}
		return count;
	}
}
