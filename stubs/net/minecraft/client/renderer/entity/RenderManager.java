// Stand-in for Minecraft 1.8's RenderManager: only the type.
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
