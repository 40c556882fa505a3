// Stand-in for Minecraft 1.7.10's CreativeTabs: a labelled tab that lists the registered items placed on it.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        TABS.add(this);
    }

    public abstract Item func_78016_d();

    public String func_78024_c() {
        return "itemGroup." + label;
    }

    public void func_78018_a(List list) {
        for (Item item : Item.REGISTRY.values()) {
            if (item.func_77640_w() == this) item.func_150895_a(item, this, list);
        }
    }
}
