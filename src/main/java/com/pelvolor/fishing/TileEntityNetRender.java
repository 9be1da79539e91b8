package com.pelvolor.fishing;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a net: the six faces of its block, turned by its random facing, and one fish inside for
 * each caught item. The dry net has no other look, and the wet nets draw it over their water.
 */
public class TileEntityNetRender extends TileEntitySpecialRenderer {

	private static final ResourceLocation NET_TEXTURE = new ResourceLocation("fishing:textures/blocks/net.png");
	private static final ResourceLocation FISH_TEXTURE = new ResourceLocation("minecraft:textures/items/fish_cod_raw.png");
	/**
	 * The four corners of each face, as indexes into the block's eight corners: bit 1 is x, bit 2
	 * is y and bit 4 is z.
	 */
	private static final int[][] FACES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}, {0, 4, 6, 2}, {1, 3, 7, 5}};

	@Override
	public void func_180535_a(TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {
		TileEntityNet net = (TileEntityNet) tileEntity;
		Tessellator tessellator = Tessellator.func_178181_a();
		WorldRenderer renderer = tessellator.func_178180_c();

		GlStateManager.func_179094_E();
		// The origin moves to the bottom centre of the block, so the net turns about its middle.
		GlStateManager.func_179137_b(x + 0.5, y, z + 0.5);
		GlStateManager.func_179114_b(net.facing * 360.0F / 256.0F, 0.0F, 1.0F, 0.0F);

		this.func_147499_a(NET_TEXTURE);
		renderer.func_178970_b();
		for (int[] face : FACES) {
			for (int k = 0; k < 4; k++) {
				int corner = face[k];
				renderer.func_178985_a((corner & 1) - 0.5, (corner >> 1) & 1, ((corner >> 2) & 1) - 0.5, k == 1 || k == 2 ? 1 : 0, k >= 2 ? 1 : 0);
			}
		}
		tessellator.func_78381_a();

		// The catch lies in a pile of flat fish, one above the other.
		this.func_147499_a(FISH_TEXTURE);
		renderer.func_178970_b();
		for (int i = 0; i < net.itemsCount; i++) {
			double height = 0.05 + i * 0.08;
			renderer.func_178985_a(-0.25, height, -0.25, 0, 0);
			renderer.func_178985_a(0.25, height, -0.25, 1, 0);
			renderer.func_178985_a(0.25, height, 0.25, 1, 1);
			renderer.func_178985_a(-0.25, height, 0.25, 0, 1);
		}
		tessellator.func_78381_a();
		GlStateManager.func_179121_F();
	}
}
