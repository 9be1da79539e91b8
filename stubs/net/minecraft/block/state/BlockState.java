// Stand-in for Minecraft 1.8's block states: a block and its property values, compared by both.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState implements IBlockState {
    private final Block block;
    private final Map<IProperty, Comparable> values;

    public BlockState(Block block) {
        this(block, new HashMap<IProperty, Comparable>());
    }

    private BlockState(Block block, Map<IProperty, Comparable> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    public Comparable func_177229_b(IProperty property) {
        // An absent property gives null here; the game throws IllegalArgumentException.
        return values.get(property);
    }

    public IBlockState func_177226_a(IProperty property, Comparable value) {
        Map<IProperty, Comparable> changed = new HashMap<IProperty, Comparable>(values);
        // Adds any property, where the game throws for one the block lacks.
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState && ((BlockState) other).block == block && ((BlockState) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }
}
