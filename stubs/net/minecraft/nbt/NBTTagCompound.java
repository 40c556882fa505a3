// Stand-in for Minecraft 1.7.10's NBTTagCompound: string and int entries.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new LinkedHashMap<String, Object>();

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /**
     * Prints Java's map form {key=value}, not Minecraft's {key:value} form.
     */
    @Override
    public String toString() {
        return tags.toString();
    }
}
