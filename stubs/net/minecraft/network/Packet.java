// Stand-in for Minecraft 1.8's Packet: only the type.
package net.minecraft.network;

public interface Packet {
}
