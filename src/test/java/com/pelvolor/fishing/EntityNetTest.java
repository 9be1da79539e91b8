/*
 * Throws nets through Host and checks where they end up: lying dry above a floor, taking the kind
 * and level of the water they fall into, pinning a player they hit, or giving the item back when
 * their block is taken. Also checks the creative rule for spending nets, slowing inside a dry net
 * and the largest-axis rule for facings.
 */
package com.pelvolor.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import org.junit.Test;

public class EntityNetTest {

	private static EntityPlayer thrower(World world, double x, double y, double z) {
		return Host.player(world, x, y, z, new ItemStack(FishingNet.itemNet, 3));
	}

	@Test
	public void throwingSpendsOneNetUnlessInCreativeMode() {
		World world = Host.floor();
		EntityPlayer player = thrower(world, 0.5, 1, 0.5);
		ItemStack held = player.func_71045_bC();
		held.func_77973_b().func_77659_a(held, world, player);
		assertEquals(2, held.field_77994_a);
		// The thrown entity is the first in the world, and its func_85052_h must return the
		// throwing player.
		assertSame(player, ((EntityNet) world.entities.get(0)).func_85052_h());

		player.field_71075_bZ.field_75098_d = true;
		held.func_77973_b().func_77659_a(held, world, player);
		assertEquals(2, held.field_77994_a);
		// In creative mode the stack stays at two, but a second net entity is still spawned.
		assertEquals(2, world.entities.size());
	}

	@Test
	public void aNetThrownAtTheFloorLiesDryAboveIt() {
		World world = Host.floor();
		// Pitch 90 looks straight down, so the net falls onto the stone at y = 0 and lies in the
		// block above it.
		EntityNet net = Host.throwNet(world, thrower(world, 0.5, 1, 0.5), 0, 90);
		BlockPos pos = new BlockPos(0, 1, 0);
		assertSame(FishingNet.netDry, world.func_180495_p(pos).func_177230_c());
		assertTrue(world.func_175625_s(pos) instanceof TileEntityNet);
		assertTrue(world.sounds.contains(FishingNet.netDry.field_149762_H.func_150496_b()));
		assertTrue(net.field_70128_L);
	}

	@Test
	public void aNetThrownIntoWaterTakesTheWatersKindAndLevel() {
		World world = Host.floor();
		Host.fill(world, -2, 1, -2, 2, 3, 2, Host.WATER);
		Host.throwNet(world, thrower(world, 0.5, 4, 0.5), 0, 90);
		assertEquals(Host.level(FishingNet.netWetStatic, 0), world.func_180495_p(new BlockPos(0, 1, 0)));

		// Flowing water of level 3, away from the pond, makes the net netWet at that level rather
		// than netWetStatic.
		world.func_180501_a(new BlockPos(5, 1, 0), Host.level(Blocks.field_150358_i, 3), 2);
		Host.throwNet(world, thrower(world, 5.5, 4, 0.5), 0, 90);
		assertEquals(Host.level(FishingNet.netWet, 3), world.func_180495_p(new BlockPos(5, 1, 0)));
	}

	@Test
	public void aNetThrownAtAPlayerHoldsItAndGivesRetiariusAfterFishingNet() {
		World world = Host.floor();
		EntityPlayer player = thrower(world, 0.5, 1, 0.5);
		world.entities.add(Host.player(world, 0.5, 1, 3.5, null));
		// Yaw 0 and pitch 0 look level along positive z, toward the second player three blocks
		// away.
		Host.throwNet(world, player, 0, 0);
		assertSame(FishingNet.netDry, world.func_180495_p(new BlockPos(0, 2, 3)).func_177230_c());
		assertTrue(world.sounds.contains("fishing:swish"));
		// Without the fishingNet achievement, hitting a player gives no retiarius.
		assertFalse(player.stats.containsKey(FishingNet.achievementRetiarius));

		// The second net meets the same player inside the first, and lies on the thrower's side.
		player.func_71064_a(FishingNet.achievementFishingNet, 1);
		Host.throwNet(world, player, 0, 0);
		assertSame(FishingNet.netDry, world.func_180495_p(new BlockPos(0, 2, 2)).func_177230_c());
		assertTrue(player.stats.containsKey(FishingNet.achievementRetiarius));
	}

	@Test
	public void aNetWithNowhereToLieGivesOnlyASurvivalThrowerItsItemBack() {
		World world = Host.floor();
		BlockPos pos = new BlockPos(0, 1, 0);
		world.func_180501_a(pos, Host.level(FishingNet.netWetStatic, 0), 2);
		EntityPlayer player = thrower(world, 0.5, 3, 0.5);
		player.field_71075_bZ.field_75098_d = true;
		// The aimed block already holds a still wet net, so the thrown net has nowhere to lie, and
		// a creative thrower gets nothing back.
		Host.throwNet(world, player, 0, 90);
		assertTrue(Host.drops(world).isEmpty());

		player.field_71075_bZ.field_75098_d = false;
		Host.throwNet(world, player, 0, 90);
		assertSame(FishingNet.itemNet, Host.drops(world).get(0).func_77973_b());
		assertEquals(Host.level(FishingNet.netWetStatic, 0), world.func_180495_p(pos));
	}

	@Test
	public void aPlayerStandingInADryNetIsSlowed() {
		World world = Host.floor();
		world.func_180501_a(new BlockPos(0, 1, 0), FishingNet.netDry.func_176223_P(), 3);
		EntityPlayer player = Host.player(world, 0.5, 1, 0.5, null);
		world.entities.add(player);
		world.tick();
		assertTrue(player.isInWeb);
	}

	@Test
	public void theFacingIsTheAxisOfLargestMagnitude() {
		assertSame(EnumFacing.DOWN, EntityNet.getFacingFromVector(0.2F, -0.9F, 0.1F));
		assertSame(EnumFacing.UP, EntityNet.getFacingFromVector(0.2F, 0.9F, -0.1F));
		// With all three parts tied at 0.5 the expected answer is NORTH, which is negative z,
		// while positive z gives SOUTH, positive x EAST and negative x WEST.
		assertSame(EnumFacing.NORTH, EntityNet.getFacingFromVector(0.5F, 0.5F, -0.5F));
		assertSame(EnumFacing.SOUTH, EntityNet.getFacingFromVector(-0.3F, 0.2F, 0.4F));
		assertSame(EnumFacing.EAST, EntityNet.getFacingFromVector(0.9F, -0.5F, 0.1F));
		assertSame(EnumFacing.WEST, EntityNet.getFacingFromVector(-0.9F, 0.1F, 0.8F));
	}
}
