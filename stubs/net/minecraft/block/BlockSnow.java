// Stand-in for Minecraft 1.8's BlockSnow: a snow layer, replaceable while it is one layer thick.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockSnow extends Block {
    public static final PropertyInteger field_176315_a = new PropertyInteger("layers");

    public BlockSnow() {
        super(Material.snow);
        func_180632_j(func_176223_P().func_177226_a(field_176315_a, 1));
    }

    @Override
    public boolean func_176200_f(World world, BlockPos pos) {
        return (Integer) world.func_180495_p(pos).func_177229_b(field_176315_a) == 1;
    }
}
