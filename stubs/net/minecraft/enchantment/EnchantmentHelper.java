// Stand-in for Minecraft 1.8's EnchantmentHelper: the levels on the item that an entity holds.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    /**
     * Only sharpness counts and the attribute is ignored, while the game also adds smite and bane
     * of arthropods against matching creatures.
     */
    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute attribute) {
        return level(stack, Enchantment.sharpness) * 1.25F;
    }

    public static boolean func_77502_d(EntityLivingBase entity) {
        return level(entity.func_70694_bm(), Enchantment.silkTouch) > 0;
    }

    public static int func_77517_e(EntityLivingBase entity) {
        return level(entity.func_70694_bm(), Enchantment.fortune);
    }

    public static int func_77519_f(EntityLivingBase entity) {
        return level(entity.func_70694_bm(), Enchantment.looting);
    }

    public static int func_151386_g(EntityLivingBase entity) {
        return level(entity.func_70694_bm(), Enchantment.luckOfTheSea);
    }

    public static int func_151387_h(EntityLivingBase entity) {
        return level(entity.func_70694_bm(), Enchantment.lure);
    }

    private static int level(ItemStack stack, Enchantment enchantment) {
        Integer level = stack == null ? null : stack.enchantments.get(enchantment);
        return level == null ? 0 : level;
    }
}
