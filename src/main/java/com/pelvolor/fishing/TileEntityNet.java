/*
 * Per-net state: itemsCount, the number of catches built up and capped by isFull at 10, plus a
 * random facing value. The owning block calls update on each scheduled callback; update may add
 * one catch and then calls func_175689_h at its position. func_145844_m packs itemsCount into a
 * packet that onDataPacket reads back, spawning bubbles. dropItems turns the count into
 * FishingHooks loot scaled by the breaker's enchantments and resets it. shouldRefresh keeps the
 * same tile entity while the block switches among the three net blocks.
 */
package com.pelvolor.fishing;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.common.FishingHooks;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityNet extends TileEntity {

  /**
   * Number of catches held, saved in NBT as one byte and read back masked to 0..255.
   */
  int itemsCount;
  /**
   * Random value in 0..255, kept across saves under "Facing".
   */
  int facing= (int) (Math.random() * 256); 
  
  public TileEntityNet() {
  }
  
  /**
   * Walks a random path through the surrounding water; if it stays in water the whole way, one more item is caught.
   */
  public void update() {
    
    if (this.isFull())
      return ;
    
    // The walk gets longer as the catch grows: with 3 items it takes 4 steps, each of which must
    // pass, so every further catch is harder to get.
    int pathLength = itemsCount + 1;
    BlockPos newPos = this.field_174879_c;
		EnumFacing direction = EnumFacing.func_176741_a(this.field_145850_b.field_73012_v);
    
    while (pathLength -- > 0) {
      newPos = newPos.func_177972_a(direction);
			// A new random direction is drawn at each step, but one opposite the current direction
			// is replaced by the current one, so the walk never turns straight back.
			EnumFacing newDirection = EnumFacing.func_176741_a(this.field_145850_b.field_73012_v);
			if (newDirection == direction.func_176734_d())
				newDirection = direction;
			direction = newDirection;
      IBlockState blockState = this.field_145850_b.func_180495_p(newPos);
      // Any step that lands outside Material.field_151586_h ends the attempt with no catch and no
      // state change.
      if (blockState.func_177230_c().func_149688_o() != Material.field_151586_h) {
        return ;
      }
    }
    // The count rises only after every step passes; with 0 items, a single neighbouring block has
    // to match.
    this.itemsCount ++;
    this.playSplash();
		this.field_145850_b.func_175689_h(this.field_174879_c);
  }
  
  boolean isFull() {
    // Ten catches fill the net: update then returns at once, and BlockStaticNetWet stops
    // rescheduling.
    return this.itemsCount >= 10;
  }

  /**
   * Spawns a few bubble particles inside the net.
   */
  @SideOnly(Side.CLIENT)
  public void spawnBubbles() {
    // Four bubbles, each at a random point in the block cell, with a random speed in [-0.5, 0.5)
    // on each axis.
    for (int i = 0; i < 4; i ++) {
			this.field_145850_b.func_175688_a(EnumParticleTypes.WATER_BUBBLE,
        this.field_174879_c.func_177958_n() + this.field_145850_b.field_73012_v.nextFloat(), 
        this.field_174879_c.func_177956_o() + this.field_145850_b.field_73012_v.nextFloat(), 
        this.field_174879_c.func_177952_p() + this.field_145850_b.field_73012_v.nextFloat(), 
        -0.5f + this.field_145850_b.field_73012_v.nextFloat(), 
        -0.5f + this.field_145850_b.field_73012_v.nextFloat(), 
        -0.5f + this.field_145850_b.field_73012_v.nextFloat(), new int[0]);
    }
  }
  
  private void playSplash()
  {
    IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
    Block block = state.func_177230_c();
    // Sound plays only while the block here is one of the two wet net blocks.
    if (((block instanceof BlockDynamicNetWet)) || ((block instanceof BlockStaticNetWet))) {
      this.field_145850_b.func_72908_a(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), "fishing:splash", 1.25F, 1.0F + this.field_145850_b.field_73012_v.nextFloat() * 0.4F);
    }
  }

  public void dropItems(World worldObj, BlockPos pos) {
    // Variant with no player: no enchantment bonuses, a 70% chance to return the net item, and no
    // achievement.
    dropItems(worldObj, pos, null);
  }
  
  public void dropItems(World worldObj, BlockPos pos, EntityPlayer player) {
    // The splash plays before the side check, so it also runs when field_72995_K or
    // restoringBlockSnapshots causes the early return.
    playSplash();
    if (worldObj.field_72995_K || worldObj.restoringBlockSnapshots) {
      return ;
    }
    
    int sharpness;
    int fortune;
    int looting;
    int luck;
    int lure;
    boolean silkTouch;
    if (player != null) {
      // The func_152377_a modifier of the held item times 0.8, truncated; each point lowers the
      // chance of getting the net back by 0.1.
      sharpness = (int) (EnchantmentHelper.func_152377_a(player.func_70694_bm(), EnumCreatureAttribute.UNDEFINED) * 0.8F);
      silkTouch = EnchantmentHelper.func_77502_d(player);
      fortune = EnchantmentHelper.func_77517_e(player);
      looting = EnchantmentHelper.func_77519_f(player);
      luck = EnchantmentHelper.func_151386_g(player);
      lure = EnchantmentHelper.func_151387_h(player);
    } else {
      sharpness = fortune = looting = luck = lure = 0;
      silkTouch = false;
    }
    
    // The net item comes back with silk touch, or otherwise with probability 0.7 - 0.1*sharpness.
    // A modifier of 2.5 gives (int)2.0 = 2 and a 50% chance, while a modifier of 7 or more leaves
    // only silk touch. Otherwise a quiet "fishing:snatch" sound plays.
    if ((silkTouch) || (this.field_145850_b.field_73012_v.nextFloat() < 0.7 - sharpness * 0.1)) {
      Block.func_180635_a(worldObj, pos, new ItemStack(FishingNet.itemNet));
      playSplash();
    } else {
      worldObj.func_72908_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), "fishing:snatch", 0.07F, 0.6F + this.field_145850_b.field_73012_v.nextFloat() * 0.2F);
    }
    
    // Looting and fortune each add 20% per level, rounded up: 4 items with looting 2 and fortune 1
    // give ceil(4 * 1.6) = ceil(6.4) = 7 drops.
    float countModifier = 1.0F + (looting + fortune) / 5.0F;
    int newItemsCount = (int) Math.ceil(this.itemsCount * countModifier);
    // The count is cleared before dropping, so a second call on the same tile entity drops no
    // fish.
    this.itemsCount = 0;
    
    boolean magic = false;
    while (newItemsCount-- > 0) {
      // Each drop rolls getRandomFishable with a fresh random chance and the luck and lure levels;
      // any ItemEnchantedBook among them earns achievementMagic for a player.
      ItemStack fish = FishingHooks.getRandomFishable(this.field_145850_b.field_73012_v, this.field_145850_b.field_73012_v.nextFloat(), luck, lure);
      if ((fish.func_77973_b() instanceof ItemEnchantedBook)) {
        magic = true;
      }
      Block.func_180635_a(worldObj, pos, fish);
    }
    if ((magic) && (player != null)) {
      player.func_71064_a(FishingNet.achievementMagic, 1);
    }
  }

	@Override
  public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
    // Switching among BlockNetDry, BlockStaticNetWet and BlockDynamicNetWet keeps this tile entity
    // (false). Leaving that set for any other block discards it (true), and all other cases go to
    // the superclass.
    if (((oldState.func_177230_c() instanceof BlockNetDry)) || (((oldState.func_177230_c() instanceof BlockStaticNetWet)) || ((oldState.func_177230_c() instanceof BlockDynamicNetWet)))) {
      if (((newState.func_177230_c() instanceof BlockNetDry)) || (((newState.func_177230_c() instanceof BlockStaticNetWet)) || ((newState.func_177230_c() instanceof BlockDynamicNetWet))))
      {
        return false;
      }
    }
    if ((((oldState.func_177230_c() instanceof BlockNetDry)) || ((oldState.func_177230_c() instanceof BlockStaticNetWet)) || ((oldState.func_177230_c() instanceof BlockDynamicNetWet)))
            && !(((newState.func_177230_c() instanceof BlockNetDry)) || (((newState.func_177230_c() instanceof BlockStaticNetWet)) || ((newState.func_177230_c() instanceof BlockDynamicNetWet)))))
    {
      return true;
    }
    return super.shouldRefresh(world, pos, oldState, newState);
  }
	
  /**
   * Read all fields that need synchronising between client and server from the nbt compound
   * @param nbtTagCompound, a tag from either the server or the client
   */
  private void readSyncableDataFromNBT(NBTTagCompound nbtTagCompound) {
    // The count is stored as a signed byte, so & 0xFF maps it back to 0..255; counts up to 10 come
    // back unchanged.
    itemsCount = nbtTagCompound.func_74771_c("ItemsCount") & 0xFF;
  }
  
  
	@Override
  public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);		
		this.facing = nbt.func_74771_c("Facing") & 0xFF;
		
    this.readSyncableDataFromNBT(nbt);
	}

  /**
   * Store all fields that need synchronising between client and server in the nbt compound
   * @param nbt, a tag from either the server or the client
   */
  private void writeSyncableDataToNBT(NBTTagCompound nbt)
  {
    nbt.func_74774_a("ItemsCount", (byte)itemsCount);
  }

	@Override
  public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);		
		nbt.func_74774_a("Facing", (byte) this.facing);

    writeSyncableDataToNBT(nbt);
	}
	
  /**
   * Sends the syncable data to the client together with the chunk data; the client receives it in onDataPacket().
   * @return a packet containing the information about this TileEntity
   */
  @Override
  public Packet func_145844_m() {
    NBTTagCompound nbtTagCompound = new NBTTagCompound();
    // Only itemsCount goes into the packet; facing is left out.
    writeSyncableDataToNBT(nbtTagCompound);
    return new S35PacketUpdateTileEntity(this.field_174879_c, 0, nbtTagCompound);
  }

  /**
   * Called when you receive a TileEntityData packet for the location this
   * TileEntity is currently in.
   *
   * @param net
   *            The NetworkManager the packet originated from
   * @param pkt
   *            The data packet
   */
  @Override
  public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
  {
    this.readSyncableDataFromNBT(pkt.func_148857_g());
    // Every packet received also spawns bubbles.
    this.spawnBubbles();
  }
  
}
