// Stand-in for Minecraft 1.8's BlockLiquid: its LEVEL property and the calls the nets make.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Lava's tick rate is always 30 here, where the game gives 10 in the nether; the fizz has a fixed
 * pitch and no smoke particles.
 */
public abstract class BlockLiquid extends Block {
    public static final PropertyInteger field_176367_b = new PropertyInteger("level");

    protected BlockLiquid(Material material) {
        super(material);
        func_180632_j(func_176223_P().func_177226_a(field_176367_b, 0));
    }

    @Override
    public int func_149738_a(World world) {
        return field_149764_J == Material.field_151586_h ? 5 : 30;
    }

    protected int func_176362_e(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        return state.func_177230_c().func_149688_o() == field_149764_J ? (Integer) state.func_177229_b(field_176367_b) : -1;
    }

    /** Only lava mixes in the game, and no lava ticks here. */
    protected boolean func_176365_e(World world, BlockPos pos, IBlockState state) {
        return false;
    }

    protected void func_180688_d(World world, BlockPos pos) {
        world.func_72908_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, "random.fizz", 0.5F, 2.6F);
    }
}
