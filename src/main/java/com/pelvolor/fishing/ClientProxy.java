/*
 * Client-side proxy. Its init binds TileEntityNetRender to TileEntityNet and maps
 * FishingNet.itemNet metadata 0 to the "fishing:itemNet" inventory model. It also draws EntityNet
 * with a RenderSnowball built on that item; preInit and postInit only defer to ServerProxy.
 */
package com.pelvolor.fishing;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class ClientProxy extends ServerProxy {

	@Override
	public void preInit(FMLPreInitializationEvent e) {
		super.preInit(e);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Unlike preInit and postInit, this method does not call super.init, so nothing in
		// ServerProxy.init runs through this class.
		if (event.getSide() == Side.CLIENT) {
	    	ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNet.class, new TileEntityNetRender());
			RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
			RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
			ItemModelMesher itemModelMesher = renderItem.func_175037_a();

			itemModelMesher.func_178086_a(FishingNet.itemNet, 0, new ModelResourceLocation("fishing:itemNet", "inventory"));
			// The thrown net is drawn with the same item whose model was registered just above.
			RenderingRegistry.registerEntityRenderingHandler(EntityNet.class, new RenderSnowball(renderManager, FishingNet.itemNet, renderItem));
		}
	}

	@Override
	public void postInit(FMLPostInitializationEvent e) {
		super.postInit(e);
	}
}
