// Stand-in for Minecraft 1.8's Render: only the type; no entity is drawn here.
package net.minecraft.client.renderer.entity;

public abstract class Render {
}
