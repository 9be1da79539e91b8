// Stand-in for Minecraft 1.8's ModelResourceLocation: a model's name and variant.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    public ModelResourceLocation(String name, String variant) {
        super(name + "#" + variant);
    }
}
