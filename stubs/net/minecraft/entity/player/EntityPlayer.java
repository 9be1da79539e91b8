// Stand-in for Minecraft 1.8's EntityPlayer: inventory, creative flag and the stats taken.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.StatBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public ItemStack func_70694_bm() {
        return func_71045_bC();
    }

    public ItemStack func_71045_bC() {
        // Any slot index is read here, where the game gives null for a held slot outside 0 to 8.
        return field_71071_by.field_70462_a[field_71071_by.field_70461_c];
    }

    /** An achievement is not taken before its parent. */
    public void func_71064_a(StatBase stat, int amount) {
        if (stat instanceof Achievement && ((Achievement) stat).parent != null && !stats.containsKey(((Achievement) stat).parent)) {
            return;
        }
        Integer count = stats.get(stat);
        stats.put(stat, count == null ? amount : count + amount);
    }
}
