// Stand-in for Minecraft 1.8's PropertyInteger: a named whole-number property of a block state.
package net.minecraft.block.properties;

public class PropertyInteger implements IProperty {
    private final String name;

    public PropertyInteger(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
