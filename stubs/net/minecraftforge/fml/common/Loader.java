// Stand-in for Forge's part in loading a mod: its instance, its sided proxy and the three init events.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    /** The id of the mod being loaded: registrations are named "modid:name" under it. */
    public static String activeModId;

    /**
     * Forge's Loader has no such call; here one mod is built, its fields filled and its three init
     * handlers run at once.
     */
    public static Object load(Class<?> modClass, Side side) throws ReflectiveOperationException {
        Object mod = modClass.newInstance();
        activeModId = modClass.getAnnotation(Mod.class).modid();
        try {
            for (Field field : modClass.getFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.set(null, mod);
                } else if (proxy != null) {
                    field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
                }
            }
            FMLStateEvent[] events = {new FMLPreInitializationEvent(side), new FMLInitializationEvent(side), new FMLPostInitializationEvent(side)};
            for (FMLStateEvent event : events) {
                for (Method method : modClass.getMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        method.invoke(mod, event);
                    }
                }
            }
        } finally {
            activeModId = null;
        }
        return mod;
    }
}
