/*
 * Loads the mod once through Host and checks what it registers on each side, the net and wool
 * recipes with the achievement that only the net gives, and that Example runs to its end.
 */
package com.pelvolor.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.Achievement;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class FishingNetTest {

	@BeforeClass
	public static void load() throws ReflectiveOperationException {
		Host.load();
	}

	@Test
	public void startingRegistersTheNetsAndTheirClientSide() throws ReflectiveOperationException {
		NBTTagCompound nbt = new NBTTagCompound();
		// A tile entity read from NBT is built from its id, so this id must map to TileEntityNet.
		nbt.func_74778_a("id", "tileEntityNetID");
		assertTrue(TileEntity.func_145827_c(nbt) instanceof TileEntityNet);
		assertSame(FishingNet.netDry, GameRegistry.findBlock("fishing", "netDry"));
		assertSame(FishingNet.netWet, GameRegistry.findBlock("fishing", "netWet"));
		assertSame(FishingNet.netWetStatic, GameRegistry.findBlock("fishing", "netWetStatic"));
		assertSame(FishingNet.itemNet, GameRegistry.findItem("fishing", "itemNet"));
		Achievement[] achievements = {FishingNet.achievementFishingNet, FishingNet.achievementRetiarius, FishingNet.achievementMagic};
		assertTrue(Achievement.registered.containsAll(Arrays.asList(achievements)));
		AchievementPage page = AchievementPage.pages.get(0);
		assertEquals("Fisherman", page.name);
		assertEquals(Arrays.asList(achievements), page.achievements);
		// The entity entry is checked as name, class and the number 1, in that order.
		assertTrue(Arrays.equals(new Object[] {"EntityNet", EntityNet.class, 1}, EntityRegistry.entities.get(0)));

		assertTrue(ClientRegistry.renderers.get(TileEntityNet.class) instanceof TileEntityNetRender);
		assertTrue(RenderingRegistry.renderers.get(EntityNet.class) instanceof RenderSnowball);
		assertEquals("fishing:itemNet#inventory", Minecraft.func_71410_x().func_175599_af().func_175037_a().locations.get(FishingNet.itemNet).toString());

		// Loading again for the server side must swap the sided proxy to ServerProxy.
		Loader.load(FishingNet.class, Side.SERVER);
		assertSame(ServerProxy.class, FishingNet.proxy.getClass());
	}

	@Test
	public void fourStringInADiamondCraftANetAndFishingNet() {
		EntityPlayer player = new EntityPlayer(new World(false));
		Item g = Items.field_151007_F;
		// The nine cells fill the grid row by row, so this is a 2 by 2 square of string in the top
		// left: not the net's shape, so nothing is crafted and no stat is given.
		assertNull(GameRegistry.craft(player, g, g, null, g, g, null, null, null, null));
		assertTrue(player.stats.isEmpty());

		// Cells 1, 3, 5 and 7 form the diamond, and CraftingHandler gives fishingNet for the net
		// it makes.
		ItemStack net = GameRegistry.craft(player, null, g, null, g, null, g, null, g, null);
		assertSame(FishingNet.itemNet, net.func_77973_b());
		assertEquals(1, net.field_77994_a);
		assertTrue(player.stats.containsKey(FishingNet.achievementFishingNet));
	}

	@Test
	public void twoWoolStackedCraftFourStringAndNoAchievement() {
		EntityPlayer player = new EntityPlayer(new World(false));
		Block w = Blocks.field_150325_L;
		// Wool in cells 2 and 5 is one stacked column, and its four string come with no stat,
		// because CraftingHandler reacts only to the net item.
		ItemStack string = GameRegistry.craft(player, null, null, w, null, null, w, null, null, null);
		assertSame(Items.field_151007_F, string.func_77973_b());
		assertEquals(4, string.field_77994_a);
		assertTrue(player.stats.isEmpty());
	}

	@Test
	public void theExampleRunsToItsEnd() throws ReflectiveOperationException {
		// Example lives in the default package, so it is reached by name through reflection, and
		// any exception from its main fails the test.
		Class.forName("Example").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
	}
}
