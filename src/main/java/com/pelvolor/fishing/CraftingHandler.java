package com.pelvolor.fishing;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * Gives the fishingNet achievement to the player who crafts a net.
 */
public class CraftingHandler {

	@SubscribeEvent
	public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		if (event.crafting.func_77973_b() == FishingNet.itemNet) {
			event.player.func_71064_a(FishingNet.achievementFishingNet, 1);
		}
	}
}
