// Stand-in for Minecraft 1.8's ResourceLocation: a "domain:path" name of a resource.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    public ResourceLocation(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
