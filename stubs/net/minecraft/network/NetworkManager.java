// Stand-in for Minecraft 1.8's NetworkManager: only the type; no network is run here.
package net.minecraft.network;

public class NetworkManager {
}
