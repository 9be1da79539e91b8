// Stand-in for Forge's GameRegistry: keeps what a mod registers, and crafts by the shaped recipes.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class GameRegistry {
    private static final Map<String, Block> blocks = new HashMap<String, Block>();
    private static final Map<String, Item> items = new HashMap<String, Item>();
    private static final List<Recipe> recipes = new ArrayList<Recipe>();

    public static Block registerBlock(Block block, String name) {
        blocks.put(Loader.activeModId + ":" + name, block);
        return block;
    }

    public static void registerItem(Item item, String name) {
        items.put(Loader.activeModId + ":" + name, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TileEntity.addMapping(tileEntityClass, id);
    }

    public static Block findBlock(String modId, String name) {
        return blocks.get(modId + ":" + name);
    }

    public static Item findItem(String modId, String name) {
        return items.get(modId + ":" + name);
    }

    /** A shaped recipe: its rows, then pairs of a character and the Item or Block it stands for. */
    public static void addRecipe(ItemStack output, Object... params) {
        Recipe recipe = new Recipe(output);
        for (Object param : params) {
            if (param instanceof String) {
                recipe.rows.add((String) param);
            }
        }
        for (int i = recipe.rows.size(); i < params.length; i += 2) {
            // Only Character keys with an Item or Block are read; Minecraft also takes ItemStack
            // values and rows as a String array.
            recipe.keys.put((Character) params[i], params[i + 1]);
        }
        recipes.add(recipe);
    }

    /** Crafts from nine cells, row by row, each an Item, a Block or null. */
    public static ItemStack craft(EntityPlayer player, Object... grid) {
        for (Recipe recipe : recipes) {
            for (int dy = 0; dy + recipe.rows.size() <= 3; dy++) {
                for (int dx = 0; dx + recipe.rows.get(0).length() <= 3; dx++) {
                    if (recipe.matches(grid, dx, dy)) {
                        ItemStack result = recipe.output.copy();
                        // Fires on the match; in Forge the event fires when the player takes the
                        // result.
                        FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(player, result));
                        return result;
                    }
                }
            }
        }
        return null;
    }

    private static class Recipe {
        final ItemStack output;
        final List<String> rows = new ArrayList<String>();
        final Map<Character, Object> keys = new HashMap<Character, Object>();

        Recipe(ItemStack output) {
            this.output = output;
        }

        boolean matches(Object[] grid, int dx, int dy) {
            for (int i = 0; i < 9; i++) {
                int x = i % 3 - dx;
                int y = i / 3 - dy;
                boolean inside = y >= 0 && y < rows.size() && x >= 0 && x < rows.get(y).length();
                // Cells match by identity and never mirrored; Minecraft's shaped recipes also
                // match the left-right mirror.
                if (grid[i] != (inside ? keys.get(rows.get(y).charAt(x)) : null)) {
                    return false;
                }
            }
            return true;
        }
    }
}
