/*
 * Checks the net's client side: catches made on a server world must reach its linked client world
 * with bubble particles, and the renderer bound to TileEntityNet must draw one quad per face plus
 * one per fish.
 */
package com.pelvolor.fishing;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.junit.Test;

public class ClientTest {

	@Test
	public void eachCatchReachesTheClientWithBubbles() {
		World world = new World(false);
		Host.fill(world, -11, -11, -11, 11, 11, 11, Host.WATER);
		// The client world is linked to the server world, and the net read from it at the same
		// spot must follow the server net's catch count.
		world.client = new World(true);
		BlockPos pos = new BlockPos(0, 0, 0);
		world.func_180501_a(pos, Host.level(FishingNet.netWetStatic, 0), 2);
		TileEntityNet net = (TileEntityNet) world.func_175625_s(pos);
		TileEntityNet clientNet = (TileEntityNet) world.client.func_175625_s(pos);
		// Counted before any catch, so the check at the end expects exactly eight bubbles more
		// than this count after two catches.
		int bubbles = world.client.particles.size();
		while (net.itemsCount < 2) {
			world.tick();
		}
		assertEquals(2, clientNet.itemsCount);
		assertEquals(bubbles + 8, Collections.frequency(world.client.particles, EnumParticleTypes.WATER_BUBBLE));
	}

	@Test
	public void theBoundRendererDrawsTheNetAndAQuadForEachFish() throws ReflectiveOperationException {
		Host.load();
		TileEntitySpecialRenderer renderer = ClientRegistry.renderers.get(TileEntityNet.class);
		Tessellator tessellator = Tessellator.func_178181_a();
		TileEntityNet net = new TileEntityNet();
		int before = tessellator.vertices;
		renderer.func_180535_a(net, 0, 0, 0, 0, 0);
		// Six faces of four corners each give 24 vertices when there is no catch; each of the
		// three fish then adds one four-vertex quad, 36 in all.
		assertEquals(24, tessellator.vertices - before);

		net.itemsCount = 3;
		before = tessellator.vertices;
		renderer.func_180535_a(net, 0, 0, 0, 0, 0);
		assertEquals(24 + 3 * 4, tessellator.vertices - before);
	}
}
