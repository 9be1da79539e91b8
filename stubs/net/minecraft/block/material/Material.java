// Stand-in for Minecraft 1.8's Material: the kinds of block that the mod and the stand-in use.
package net.minecraft.block.material;

public class Material {
    public static final Material air = new Material(false, false, true);
    public static final Material field_151586_h = new Material(false, false, true);
    public static final Material field_151587_i = new Material(false, false, true);
    public static final Material rock = new Material(true, true, false);
    public static final Material cloth = new Material(true, true, false);
    public static final Material field_151569_G = new Material(true, false, false);
    public static final Material field_151567_E = new Material(false, false, false);
    public static final Material plants = new Material(false, false, false);
    /**
     * Wood is neither solid nor movement-blocking here; in the game it is both.
     */
    public static final Material wood = new Material(false, false, false);
    public static final Material circuits = new Material(false, false, false);
    /**
     * Snow is not replaceable here, unlike the game's.
     */
    public static final Material snow = new Material(false, false, false);

    private final boolean solid;
    private final boolean blocksMovement;
    private final boolean replaceable;

    private Material(boolean solid, boolean blocksMovement, boolean replaceable) {
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() {
        return solid;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
