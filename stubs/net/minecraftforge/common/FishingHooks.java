// Stand-in for Forge's FishingHooks: junk, treasure or fish, by chance, luck and lure.
package net.minecraftforge.common;

import java.util.Random;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FishingHooks {
    public static ItemStack getRandomFishable(Random rand, float chance, int luck, int speed) {
        float junk = 0.1F - luck * 0.025F - speed * 0.01F;
        if (chance < junk) {
            return new ItemStack(Items.field_151007_F);
        }
        if (chance < junk + 0.05F + luck * 0.01F - speed * 0.01F) {
            return new ItemStack(Items.field_151134_bR);
        }
        return new ItemStack(Items.field_151115_aP);
    }
}
