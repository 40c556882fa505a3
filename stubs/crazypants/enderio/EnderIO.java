// Stand-in for Ender IO's main class: when present, it registers its own basic capacitor item.
package crazypants.enderio;

import crazypants.enderio.material.ItemCapacitor;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public class EnderIO {
    public static Item itemBasicCapacitor;

    /** Called by the stand-in Launcher while "EnderIO" is the loading mod. */
    public static void load() {
        itemBasicCapacitor = new ItemCapacitor();
        GameRegistry.registerItem(itemBasicCapacitor, "itemBasicCapacitor");
    }
}
