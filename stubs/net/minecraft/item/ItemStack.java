// Stand-in for Minecraft 1.8's ItemStack: an item, a count and enchantment levels.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class ItemStack {
    public int field_77994_a;
    public final Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();
    private final Item item;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this.item = item;
        this.field_77994_a = size;
    }

    public Item func_77973_b() {
        return item;
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public ItemStack copy() {
        // The copy drops enchantments here, where the game's copy keeps the stack's tag and
        // damage.
        return new ItemStack(item, field_77994_a);
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + item.getUnlocalizedName();
    }
}
