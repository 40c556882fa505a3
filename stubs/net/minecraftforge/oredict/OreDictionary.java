// Stand-in for Forge's OreDictionary: ore names to the stacks registered under them.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final Map<String, ArrayList<ItemStack>> ORES = new LinkedHashMap<String, ArrayList<ItemStack>>();

    public static void registerOre(String name, ItemStack ore) {
        // Keeps the given stack itself; Forge stores a copy and posts an event.
        getOres(name).add(ore);
    }

    public static ArrayList<ItemStack> getOres(String name) {
        ArrayList<ItemStack> ores = ORES.get(name);
        if (ores == null) ORES.put(name, ores = new ArrayList<ItemStack>());
        return ores;
    }
}
