// Stand-in for Minecraft 1.8's BlockDoor: only its type, which stops liquid.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDoor extends Block {
    protected BlockDoor(Material material) {
        super(material);
    }
}
