// Stand-in for Minecraft 1.8's NBTTagCompound: named bytes, whole numbers and strings.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<String, Object>();

    public void func_74774_a(String key, byte value) {
        tags.put(key, value);
    }

    public byte func_74771_c(String key) {
        return get(key, (byte) 0);
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        return get(key, 0);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        return get(key, "");
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String key, T missing) {
        Object value = tags.get(key);
        // A value of another class gives the default; the game reads any stored number as a byte
        // or int.
        return value != null && value.getClass() == missing.getClass() ? (T) value : missing;
    }
}
