// Stand-in for Minecraft 1.8's WorldRenderer: keeps the count of vertices added since drawing began.
package net.minecraft.client.renderer;

public class WorldRenderer {
    int vertexCount;

    public void func_178970_b() {
        vertexCount = 0;
    }

    public void func_178985_a(double x, double y, double z, double u, double v) {
        vertexCount++;
    }
}
