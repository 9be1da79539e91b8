// Stand-in for Minecraft 1.8's Enchantment: the enchantments whose levels the nets read.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment sharpness = new Enchantment();
    public static final Enchantment silkTouch = new Enchantment();
    public static final Enchantment fortune = new Enchantment();
    public static final Enchantment looting = new Enchantment();
    public static final Enchantment luckOfTheSea = new Enchantment();
    public static final Enchantment lure = new Enchantment();
}
