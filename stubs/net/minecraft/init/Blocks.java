// Stand-in for Minecraft 1.8's Blocks: the vanilla blocks that the mod and the stand-in use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.material.Material;

public class Blocks {
    /**
     * Air and stone are plain Block objects here, while the game uses BlockAir and BlockStone with
     * their own behaviour.
     */
    public static final Block field_150350_a = new Block(Material.air);
    public static final Block field_150348_b = new Block(Material.rock);
    public static final BlockStaticLiquid field_150355_j = new BlockStaticLiquid(Material.field_151586_h);
    public static final BlockDynamicLiquid field_150358_i = new BlockDynamicLiquid(Material.field_151586_h);
    public static final BlockDynamicLiquid field_150356_k = new BlockDynamicLiquid(Material.field_151587_i);
    public static final Block field_150325_L = new Block(Material.cloth);
    public static final Block field_150431_aC = new BlockSnow();
    public static final Block field_150472_an = new Block(Material.wood);
    public static final Block field_150468_ap = new Block(Material.circuits);
    public static final Block field_150436_aH = new Block(Material.plants);
}
