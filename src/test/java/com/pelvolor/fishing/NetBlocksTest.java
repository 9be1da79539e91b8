/*
 * Checks the three net blocks in a world: buckets filling or burning a dry net, catching over time
 * only in open water, what breaking drops under enchantments, how neighbours and flow turn nets
 * wet, flowing, still or dry while they keep their tile entity, and saving. Each case builds its
 * own world, mostly through Host.
 */
package com.pelvolor.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import org.junit.Test;

public class NetBlocksTest {

	private static final BlockPos POS = new BlockPos(0, 1, 0);

	/**
	 * Places with flag 2, so no neighbour is told, then sets the catch directly on the tile entity
	 * that placing created.
	 */
	private static TileEntityNet net(World world, BlockPos pos, IBlockState state, int itemsCount) {
		world.func_180501_a(pos, state, 2);
		TileEntityNet net = (TileEntityNet) world.func_175625_s(pos);
		net.itemsCount = itemsCount;
		return net;
	}

	/**
	 * Right-clicks POS from above, always through netDry's method. A handled click by a survival
	 * player must leave the bucket item of the empty-bucket case, and any other outcome must leave
	 * the held item unchanged.
	 */
	private static boolean click(World world, Item held, boolean creative) {
		EntityPlayer player = Host.player(world, 0.5, 2, 0.5, held == null ? null : new ItemStack(held));
		player.field_71075_bZ.field_75098_d = creative;
		boolean handled = FishingNet.netDry.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumFacing.UP, 0, 0, 0);
		ItemStack after = player.func_71045_bC();
		assertSame(handled && !creative ? Items.field_151133_ar : held, after == null ? null : after.func_77973_b());
		return handled;
	}

	/**
	 * Enchants the tool at level 1 for each enchantment, except sharpness at level 8.
	 */
	private static EntityPlayer breaker(World world, Enchantment... enchantments) {
		ItemStack tool = new ItemStack(Items.field_151115_aP);
		for (Enchantment enchantment : enchantments) {
			tool.func_77966_a(enchantment, enchantment == Enchantment.sharpness ? 8 : 1);
		}
		return Host.player(world, 0.5, 2, 0.5, tool);
	}

	@Test
	public void aWaterBucketFillsADryNetThatSettlesKeepingItsCatch() {
		World world = Host.floor();
		TileEntityNet net = net(world, POS, FishingNet.netDry.func_176223_P(), 2);
		assertTrue(click(world, Items.field_151131_as, false));
		Host.tick(world, 20);
		assertEquals(Host.level(FishingNet.netWetStatic, 0), world.func_180495_p(POS));
		// The same tile entity object survives both block changes, so the catch of two is kept.
		assertSame(net, world.func_175625_s(POS));

		world = Host.floor();
		net(world, POS, FishingNet.netDry.func_176223_P(), 0);
		// A creative player keeps the water bucket, and right after the click the net is the
		// flowing kind, before any tick settles it.
		assertTrue(click(world, Items.field_151131_as, true));
		assertSame(FishingNet.netWet, world.func_180495_p(POS).func_177230_c());
	}

	@Test
	public void aLavaBucketBurnsADryNetAndItsCatchDrops() {
		World world = Host.floor();
		net(world, POS, FishingNet.netDry.func_176223_P(), 2);
		assertTrue(click(world, Items.field_151129_at, false));
		assertEquals(Host.level(Blocks.field_150356_k, 0), world.func_180495_p(POS));
		assertEquals(2, Host.catchCount(Host.drops(world)));
	}

	@Test
	public void anEmptyHandOrBucketLeavesADryNetAlone() {
		World world = Host.floor();
		net(world, POS, FishingNet.netDry.func_176223_P(), 0);
		assertFalse(click(world, null, false));
		// An empty bucket is not handled either, and the net's state is unchanged after both
		// clicks.
		assertFalse(click(world, Items.field_151133_ar, false));
		assertEquals(FishingNet.netDry.func_176223_P(), world.func_180495_p(POS));
	}

	@Test
	public void aNetFilledInAPondCatchesEvery7200To12000TicksUpToTen() {
		World world = new World(false);
		Host.fill(world, -11, -11, -11, 11, 11, 11, Host.WATER);
		TileEntityNet net = net(world, POS, FishingNet.netDry.func_176223_P(), 0);
		click(world, Items.field_151131_as, false);
		Host.tick(world, 5);
		// Timing starts once the fill has settled, so the first gap is counted from here.
		long last = world.time;
		while (world.time < 200000) {
			int before = net.itemsCount;
			world.tick();
			if (net.itemsCount != before) {
				// Each catch must come 7200 to 11999 ticks after the one before it. Ten such gaps
				// end before tick 120000, well inside the 200000-tick run, so the test also checks
				// that the count stops at ten.
				assertTrue("caught " + (world.time - last) + " ticks after the last", world.time - last >= 7200 && world.time - last < 12000);
				last = world.time;
			}
		}
		assertEquals(10, net.itemsCount);
		assertEquals(10, Collections.frequency(world.sounds, "fishing:splash"));
	}

	@Test
	public void aNetWalledInByStoneCatchesNothing() {
		World world = new World(false);
		// A 3 by 3 by 3 stone cube, with the net placed in its middle, so no water is near it.
		Host.fill(world, -1, 0, -1, 1, 2, 1, Host.STONE);
		TileEntityNet net = net(world, POS, Host.level(FishingNet.netWetStatic, 0), 0);
		Host.tick(world, 24000);
		assertEquals(0, net.itemsCount);
		assertFalse(world.sounds.contains("fishing:splash"));
	}

	@Test
	public void breakingANetDropsItsCatchAndLeavesItsWater() {
		World world = Host.floor();
		EntityPlayer player = breaker(world, Enchantment.looting, Enchantment.fortune);
		Block[] nets = {FishingNet.netWetStatic, FishingNet.netWet, FishingNet.netDry};
		IBlockState[] left = {Host.level(Blocks.field_150355_j, 2), Host.level(Blocks.field_150358_i, 2), Blocks.field_150350_a.func_176223_P()};
		for (int i = 0; i < nets.length; i++) {
			BlockPos pos = new BlockPos(3 * i, 1, 0);
			net(world, pos, nets[i] == FishingNet.netDry ? nets[i].func_176223_P() : Host.level(nets[i], 2), 3);
			assertTrue(nets[i].removedByPlayer(world, pos, player, true));
			// A still net leaves still water and a flowing net leaves flowing water, both at level
			// 2, while a dry net leaves the state given in left.
			assertEquals(left[i], world.func_180495_p(pos));
			// Looting and fortune add 20% each: 3 * 1.4 = 4.2, rounded up.
			assertEquals(5, Host.catchCount(Host.drops(world)));
		}

		player.field_71075_bZ.field_75098_d = true;
		net(world, POS, Host.level(FishingNet.netWetStatic, 0), 3);
		FishingNet.netWetStatic.removedByPlayer(world, POS, player, true);
		assertTrue(Host.drops(world).isEmpty());
	}

	@Test
	public void sharpnessTearsTheNetButSilkTouchKeepsIt() {
		World world = Host.floor();
		EntityPlayer sharp = breaker(world, Enchantment.sharpness);
		EntityPlayer silky = breaker(world, Enchantment.sharpness, Enchantment.silkTouch);
		for (int i = 0; i < 10; i++) {
			net(world, POS, FishingNet.netDry.func_176223_P(), 0);
			FishingNet.netDry.removedByPlayer(world, POS, sharp, true);
			// Each of ten breaks with sharpness 8 must drop nothing, not even the net, and play
			// the snatch sound.
			assertTrue(Host.drops(world).isEmpty());
		}
		assertEquals(10, Collections.frequency(world.sounds, "fishing:snatch"));

		net(world, POS, FishingNet.netDry.func_176223_P(), 0);
		// Silk touch on the same sharpness 8 tool drops the net item instead.
		FishingNet.netDry.removedByPlayer(world, POS, silky, true);
		assertSame(FishingNet.itemNet, Host.drops(world).get(0).func_77973_b());
	}

	@Test
	public void anEnchantedBookInTheCatchGivesMagic() {
		World world = Host.floor();
		EntityPlayer player = breaker(world, Enchantment.luckOfTheSea);
		player.func_71064_a(FishingNet.achievementFishingNet, 1);
		boolean book = false;
		for (int i = 0; i < 50 && !book; i++) {
			net(world, POS, FishingNet.netDry.func_176223_P(), 10);
			FishingNet.netDry.removedByPlayer(world, POS, player, true);
			for (ItemStack stack : Host.drops(world)) {
				book |= stack.func_77973_b() == Items.field_151134_bR;
			}
			// book can only turn true and then stay true, so magic must be missing until the first
			// book drops and present from then on. The loop stops at that point or after 50 nets
			// of ten.
			assertEquals(book, player.stats.containsKey(FishingNet.achievementMagic));
		}
		assertTrue(book);
	}

	@Test
	public void aNetReplacedByStoneDropsItsCatchAndADryNetInWaterGetsWet() {
		World world = Host.floor();
		net(world, POS, Host.level(FishingNet.netWetStatic, 0), 3);
		// Replacing the still net with stone drops its three catches.
		world.func_175656_a(POS, Host.STONE);
		assertEquals(3, Host.catchCount(Host.drops(world)));

		BlockPos pos = new BlockPos(3, 1, 0);
		net(world, pos, FishingNet.netDry.func_176223_P(), 0);
		// Water set on a dry net's block does not replace it; the net becomes netWet at the
		// water's level 2.
		world.func_175656_a(pos, Host.level(Blocks.field_150355_j, 2));
		assertEquals(Host.level(FishingNet.netWet, 2), world.func_180495_p(pos));
	}

	@Test
	public void aFlowingNetWithNoWaterBesideItDriesKeepingItsCatch() {
		World world = Host.floor();
		TileEntityNet net = net(world, POS, Host.level(FishingNet.netWet, 3), 2);
		Host.tick(world, 5);
		assertEquals(FishingNet.netDry.func_176223_P(), world.func_180495_p(POS));
		assertSame(net, world.func_175625_s(POS));
	}

	@Test
	public void aSourceNetSettlesAndSpreadsDownOrElseSideways() {
		World world = Host.floor();
		BlockPos high = new BlockPos(4, 3, 0);
		// Both nets are source nets at level 0. The one at POS rests on the stone floor, and the
		// high one has air below it.
		world.func_175656_a(POS, Host.level(FishingNet.netWet, 0));
		world.func_175656_a(high, Host.level(FishingNet.netWet, 0));
		Host.tick(world, 20);
		assertEquals(Host.level(FishingNet.netWetStatic, 0), world.func_180495_p(POS));
		// With stone below, the water spreads east as flowing level 1. With air below, the block
		// under the high net takes level 8, Minecraft's falling level.
		assertEquals(Host.level(Blocks.field_150358_i, 1), world.func_180495_p(POS.func_177972_a(EnumFacing.EAST)));
		assertEquals(Host.level(FishingNet.netWetStatic, 0), world.func_180495_p(high));
		assertEquals(Host.level(Blocks.field_150358_i, 8), world.func_180495_p(high.func_177977_b()));
	}

	@Test
	public void aNeighbourChangeTurnsAStillNetFlowingKeepingItsCatch() {
		World world = Host.floor();
		TileEntityNet net = net(world, POS, Host.level(FishingNet.netWetStatic, 2), 2);
		// Stone set beside the still net turns it flowing at the same level 2, with the same tile
		// entity.
		world.func_175656_a(new BlockPos(1, 1, 0), Host.STONE);
		assertEquals(Host.level(FishingNet.netWet, 2), world.func_180495_p(POS));
		assertSame(net, world.func_175625_s(POS));
	}

	@Test
	public void aSavedNetLoadsWithItsCatchAndFacing() throws ReflectiveOperationException {
		Host.load();
		World world = Host.floor();
		TileEntityNet net = net(world, POS, FishingNet.netDry.func_176223_P(), 7);
		// The renderer turns facing 200 by 200 * 360 / 256 = 281.25 degrees.
		net.facing = 200;
		NBTTagCompound nbt = new NBTTagCompound();
		net.func_145841_b(nbt);
		TileEntityNet loaded = (TileEntityNet) TileEntity.func_145827_c(nbt);
		assertEquals(7, loaded.itemsCount);
		assertEquals(200, loaded.facing);
		assertEquals(POS, loaded.field_174879_c);
	}
}
