// Stand-in for Minecraft 1.8's Items: the vanilla items that the mod and the stand-in use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;

public class Items {
    public static final Item field_151115_aP = new Item().func_77655_b("fish");
    public static final Item field_151134_bR = new ItemEnchantedBook().func_77655_b("enchantedBook");
    public static final Item field_151007_F = new Item().func_77655_b("string");
    public static final Item field_151133_ar = new Item().func_77655_b("bucket");
    public static final Item field_151131_as = new Item().func_77655_b("bucketWater");
    public static final Item field_151129_at = new Item().func_77655_b("bucketLava");
}
