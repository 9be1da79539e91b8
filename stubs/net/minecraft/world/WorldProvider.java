// Stand-in for Minecraft 1.8's WorldProvider: an overworld, where water does not vaporize.
package net.minecraft.world;

public class WorldProvider {
    public boolean func_177500_n() {
        return false;
    }
}
