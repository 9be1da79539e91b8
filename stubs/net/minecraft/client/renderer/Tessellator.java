// Stand-in for Minecraft 1.8's Tessellator: counts the vertices drawn instead of drawing them.
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    public int vertices;
    private final WorldRenderer worldRenderer = new WorldRenderer();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public WorldRenderer func_178180_c() {
        return worldRenderer;
    }

    public void func_78381_a() {
        vertices += worldRenderer.vertexCount;
        worldRenderer.vertexCount = 0;
    }
}
