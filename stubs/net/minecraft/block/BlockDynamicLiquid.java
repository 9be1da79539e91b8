// Stand-in for Minecraft 1.8's BlockDynamicLiquid: flowing liquid, which does not flow here.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDynamicLiquid extends BlockLiquid {
    public BlockDynamicLiquid(Material material) {
        super(material);
    }
}
