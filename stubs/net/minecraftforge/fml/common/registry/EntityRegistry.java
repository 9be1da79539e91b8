// Stand-in for Forge's EntityRegistry: keeps the name, class and id of each mod entity.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class EntityRegistry {
    /** Each entry: the name, the class and the id. */
    public static final List<Object[]> entities = new ArrayList<Object[]>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        entities.add(new Object[] {name, entityClass, id});
    }
}
