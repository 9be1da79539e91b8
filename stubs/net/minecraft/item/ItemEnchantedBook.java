// Stand-in for Minecraft 1.8's ItemEnchantedBook: only its type.
package net.minecraft.item;

public class ItemEnchantedBook extends Item {
}
