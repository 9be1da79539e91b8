package com.pelvolor.fishing;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The net item, thrown like a snowball. EntityNet puts a net block where it lands.
 */
public class ItemNet extends Item {

	protected ItemNet() {
		func_77655_b("itemNet");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
		// Creative-mode players keep their nets.
		if (!playerIn.field_71075_bZ.field_75098_d) {
			--itemStackIn.field_77994_a;
		}
		// The thrown net is spawned only on the server. Clients see it through entity tracking.
		if (!worldIn.field_72995_K) {
			worldIn.func_72838_d(new EntityNet(worldIn, playerIn));
		}
		return itemStackIn;
	}
}
