// Stand-in for Minecraft 1.8's TileEntity, with Forge's hooks: saved under the id its class was registered with.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> classes = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> ids = new HashMap<Class<? extends TileEntity>, String>();
    public World field_145850_b;
    public BlockPos field_174879_c;

    public static void addMapping(Class<? extends TileEntity> tileEntityClass, String id) {
        // A reused id replaces the old one; the game throws.
        classes.put(id, tileEntityClass);
        ids.put(tileEntityClass, id);
    }

    public void func_145839_a(NBTTagCompound nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public void func_145841_b(NBTTagCompound nbt) {
        // An unregistered class saves a null id; the game throws.
        nbt.func_74778_a("id", ids.get(getClass()));
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
    }

    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        try {
            // An unknown id throws here; the game logs it and returns null.
            TileEntity tileEntity = classes.get(nbt.func_74779_i("id")).newInstance();
            tileEntity.func_145839_a(nbt);
            return tileEntity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Packet func_145844_m() {
        return null;
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }
}
