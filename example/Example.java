import com.pelvolor.fishing.FishingNet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays the host's part on the stand-in: loads the mod, crafts a net, throws it into a pond,
 * leaves it there for two in-game days and breaks it for its catch.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Loader.load(FishingNet.class, Side.CLIENT);

        // A pond 9 by 9 and 3 deep, on a stone floor.
        World world = new World(false);
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                world.func_180501_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P(), 2);
                for (int y = 1; y <= 3 && Math.abs(x) < 5 && Math.abs(z) < 5; y++) {
                    world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150355_j.func_176223_P(), 2);
                }
            }
        }

        EntityPlayer player = new EntityPlayer(world);
        Item string = Items.field_151007_F;
        ItemStack net = GameRegistry.craft(player, null, string, null, string, null, string, null, string, null);
        player.field_71071_by.field_70462_a[0] = net;

        // The player stands above the middle of the pond and throws the net straight down.
        player.field_70165_t = 0.5;
        player.field_70163_u = 4;
        player.field_70161_v = 0.5;
        player.field_70125_A = 90;
        net.func_77973_b().func_77659_a(net, world, player);
        while (!world.entities.isEmpty()) {
            world.tick();
        }
        BlockPos pos = new BlockPos(0, 1, 0);
        System.out.println("Net in the pond: " + (world.func_180495_p(pos).func_177230_c() == FishingNet.netWetStatic));

        for (int tick = 0; tick < 48000; tick++) {
            world.tick();
        }
        NBTTagCompound nbt = new NBTTagCompound();
        world.func_175625_s(pos).func_145841_b(nbt);
        System.out.println("Catch after two days: " + nbt.func_74771_c("ItemsCount"));

        FishingNet.netWetStatic.removedByPlayer(world, pos, player, true);
        for (StatBase stat : player.stats.keySet()) {
            System.out.println("Achievement taken: " + stat.statId);
        }
        for (Entity entity : world.entities) {
            System.out.println("Dropped: " + ((EntityItem) entity).func_92059_d());
        }
    }
}
