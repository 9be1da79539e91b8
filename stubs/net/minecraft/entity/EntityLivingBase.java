// Stand-in for Minecraft 1.8's EntityLivingBase: a living entity, which may hold an item.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack func_70694_bm() {
        return null;
    }
}
