// Stand-in for Minecraft 1.8's World: block states and tile entities by position, scheduled updates and entities, advanced by tick().
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w = new WorldProvider();
    /** Forge: set while block snapshots are put back. */
    public boolean restoringBlockSnapshots;
    /** The client's world, if one is attached: it is given each block marked for update. */
    public World client;
    public long time;
    public final List<Entity> entities = new ArrayList<Entity>();
    public final List<String> sounds = new ArrayList<String>();
    public final List<EnumParticleTypes> particles = new ArrayList<EnumParticleTypes>();
    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final List<ScheduledUpdate> updates = new ArrayList<ScheduledUpdate>();

    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175713_t(BlockPos pos) {
        tileEntities.remove(pos);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        Block block = state.func_177230_c();
        boolean changed = old.func_177230_c() != block;
        if (!field_72995_K && changed) {
            old.func_177230_c().func_180663_b(this, pos, old);
            if (!func_180495_p(pos).equals(state)) {
                return true;
            }
        }
        TileEntity tileEntity = tileEntities.get(pos);
        if (tileEntity != null && tileEntity.shouldRefresh(this, pos, old, state)) {
            tileEntities.remove(pos);
        }
        if (block instanceof ITileEntityProvider && !tileEntities.containsKey(pos)) {
            tileEntity = ((ITileEntityProvider) block).func_149915_a(this, 0);
            tileEntity.field_145850_b = this;
            tileEntity.field_174879_c = pos;
            tileEntities.put(pos, tileEntity);
        }
        if (!field_72995_K && changed) {
            block.func_176213_c(this, pos, state);
        }
        // Neighbors are notified here even when remote; Minecraft acts on flag 1 only when not
        // remote.
        if ((flags & 1) != 0) {
            func_175685_c(pos, block);
        }
        if ((flags & 2) != 0) {
            func_175689_h(pos);
        }
        return true;
    }

    public void func_175685_c(BlockPos pos, Block block) {
        // Goes down, up, north, south, west, east; Minecraft notifies west, east, down, up, north,
        // south.
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbor = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(neighbor);
            state.func_177230_c().func_176204_a(this, neighbor, state, block);
        }
    }

    public void func_175689_h(BlockPos pos) {
        if (client == null) {
            return;
        }
        // Copies the state and the tile entity's packet straight into the attached client world;
        // Minecraft sends them over the network.
        client.func_180501_a(pos, func_180495_p(pos), 0);
        TileEntity tileEntity = func_175625_s(pos);
        Packet packet = tileEntity == null ? null : tileEntity.func_145844_m();
        if (packet != null && client.func_175625_s(pos) != null) {
            client.func_175625_s(pos).onDataPacket(null, (S35PacketUpdateTileEntity) packet);
        }
    }

    public void func_175684_a(BlockPos pos, Block block, int delay) {
        // Duplicates are kept here; Minecraft's server world ignores a second pending update for
        // the same position and block.
        updates.add(new ScheduledUpdate(time + delay, pos, block));
    }

    /** Advances the time by one tick: runs the updates due, then moves the entities. */
    public void tick() {
        time++;
        List<ScheduledUpdate> due = new ArrayList<ScheduledUpdate>();
        for (Iterator<ScheduledUpdate> it = updates.iterator(); it.hasNext();) {
            ScheduledUpdate update = it.next();
            if (update.time <= time) {
                due.add(update);
                it.remove();
            }
        }
        for (ScheduledUpdate update : due) {
            IBlockState state = func_180495_p(update.pos);
            if (state.func_177230_c() == update.block) {
                update.block.func_180650_b(this, update.pos, state, field_73012_v);
            }
        }
        for (int i = 0; i < entities.size(); i++) {
            Entity entity = entities.get(i);
            entity.func_70071_h_();
            if (!(entity instanceof EntityThrowable)) {
                // Only the block at the feet gets the collision call; Minecraft calls it for each
                // block the entity's box touches.
                BlockPos feet = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
                IBlockState state = func_180495_p(feet);
                state.func_177230_c().func_180634_a(this, feet, state, entity);
            }
        }
        for (Iterator<Entity> it = entities.iterator(); it.hasNext();) {
            if (it.next().field_70128_L) {
                it.remove();
            }
        }
    }

    public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
        sounds.add(name);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        particles.add(type);
    }

    public boolean func_175716_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, Entity entity, ItemStack stack) {
        // Only asks whether the block already there is replaceable; Minecraft also tests entity
        // collision unless skipCollision is set.
        return func_180495_p(pos).func_177230_c().func_176200_f(this, pos);
    }

    public boolean func_72838_d(Entity entity) {
        return entities.add(entity);
    }

    private static class ScheduledUpdate {
        final long time;
        final BlockPos pos;
        final Block block;

        ScheduledUpdate(long time, BlockPos pos, Block block) {
            this.time = time;
            this.pos = pos;
            this.block = block;
        }
    }
}
