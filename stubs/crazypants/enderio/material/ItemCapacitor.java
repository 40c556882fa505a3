// Stand-in for Ender IO's capacitor item.
package crazypants.enderio.material;

import crazypants.enderio.power.ICapacitor;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemCapacitor extends Item {
    public ItemCapacitor() {
        func_77627_a(true);
        func_77655_b("enderio.itemBasicCapacitor");
    }

    /** The stand-in knows no capacitor kinds of its own; items that extend it give theirs. */
    public ICapacitor getCapacitor(ItemStack stack) {
        return null;
    }
}
