/*
 * Forge mod entry point that creates the three net blocks, the net item and three achievements as
 * static fields, then registers them across the three load events. preInit registers the crafting
 * handler, the TileEntityNet class, the blocks and the item, then passes to the proxy. init adds
 * recipes, registers the achievements and their page, passes to the proxy and registers EntityNet.
 * postInit only forwards to the proxy, which @SidedProxy sets to ServerProxy or ClientProxy.
 */
package com.pelvolor.fishing;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = FishingNet.MODID, name=FishingNet.MODNAME, version=FishingNet.VERSION, acceptedMinecraftVersions="[1.8]")
public class FishingNet {

    public static final String MODID = "fishing";    
    public static final String MODNAME = "Fishing Net Mod";
    public static final String VERSION = "1.4";    

    @Mod.Instance
    public static FishingNet instance = new FishingNet();

    // Blocchi
    public static final Block netDry = new BlockNetDry();
    /**
     * Other classes test or cast these fields by type; for example, BlockStaticNetWet casts netWet
     * to BlockDynamicLiquid, so changing the class built here affects them.
     */
    public static final Block netWet = new BlockDynamicNetWet();
    public static final Block netWetStatic = new BlockStaticNetWet();
    // Items
    public static final Item itemNet = new ItemNet();
    // Achievements
    public static final Achievement achievementFishingNet = new Achievement("achievement.fishing.net",     "fishingNet", 0, 0, Items.field_151115_aP, null);
    /**
     * achievementRetiarius and achievementMagic use achievementFishingNet as parent, so it must be
     * declared first, since static initializers run in textual order.
     */
    public static final Achievement achievementRetiarius = new Achievement("achievement.fishing.retiaruis", "retiarius", 2, 1, FishingNet.itemNet, FishingNet.achievementFishingNet);
    public static final Achievement achievementMagic = new Achievement("achievement.fishing.magic", "magic", -2, -1, Items.field_151134_bR, FishingNet.achievementFishingNet).func_75987_b();
    
    @SidedProxy(clientSide="com.pelvolor.fishing.ClientProxy", serverSide="com.pelvolor.fishing.ServerProxy")
    public static ServerProxy proxy;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
    	    	FMLCommonHandler.instance().bus().register(new CraftingHandler());

    	    	GameRegistry.registerTileEntity(TileEntityNet.class, "tileEntityNetID");

				GameRegistry.registerBlock(FishingNet.netDry, "netDry");
    	    	GameRegistry.registerBlock(FishingNet.netWet, "netWet");
    	    	GameRegistry.registerBlock(FishingNet.netWetStatic, "netWetStatic");
    	    	GameRegistry.registerItem(FishingNet.itemNet, "itemNet");

    	    	FishingNet.proxy.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        // Four field_151007_F items in a ring (top, both sides, bottom) make one net. The second
        // recipe turns two field_150325_L in a column into four field_151007_F.
        GameRegistry.addRecipe(new ItemStack(FishingNet.itemNet), " g ", "g g", " g ", 'g', Items.field_151007_F);
        GameRegistry.addRecipe(new ItemStack(Items.field_151007_F, 4), "W", "W", 'W', Blocks.field_150325_L);
        
        // Every achievement is registered before the page listing them is built.
        FishingNet.achievementFishingNet.func_75971_g();
        FishingNet.achievementRetiarius.func_75971_g();
        FishingNet.achievementMagic.func_75971_g();
        AchievementPage.registerAchievementPage(new AchievementPage("Fisherman", 
        		new Achievement[] {FishingNet.achievementFishingNet, FishingNet.achievementRetiarius, FishingNet.achievementMagic}));

        FishingNet.proxy.init(e);

        // EntityNet gets mod entity id 1, a tracking range of 64, an update frequency of 10 and
        // velocity updates.
        EntityRegistry.registerModEntity(EntityNet.class, "EntityNet", 1, this, 64, 10, true);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
    	FishingNet.proxy.postInit(e);
    }
}
