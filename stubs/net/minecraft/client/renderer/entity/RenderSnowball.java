// Stand-in for Minecraft 1.8's RenderSnowball: only the type; no entity is drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.item.Item;

public class RenderSnowball extends Render {
    public RenderSnowball(RenderManager renderManager, Item item, RenderItem renderItem) {
    }
}
