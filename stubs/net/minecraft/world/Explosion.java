// Stand-in for Minecraft 1.8's Explosion: only the type; nothing explodes here.
package net.minecraft.world;

public class Explosion {
}
