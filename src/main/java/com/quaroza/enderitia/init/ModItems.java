/*
 * Creates and registers the capacitor and grinding ball items, then lists grinding ball damage
 * values 0 and 1 under the shared ore name "grindingBall". ModRecipes builds its stacks from these
 * fields, so init has to run before it.
 */
package com.quaroza.enderitia.init;

import com.quaroza.enderitia.item.ItemEnderitiaCapacitor;
import com.quaroza.enderitia.item.ItemEnderitiaGrindingBall;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ModItems {
    public static Item capacitor;
    public static Item grindingBall;

    public static void init() {
        capacitor = new ItemEnderitiaCapacitor();
        GameRegistry.registerItem(capacitor, "capacitor");

        grindingBall = new ItemEnderitiaGrindingBall();
        GameRegistry.registerItem(grindingBall, "grinding_ball");

        // Register Ore Dictionary
        OreDictionary.registerOre("grindingBall", new ItemStack(grindingBall, 1, 0));
        OreDictionary.registerOre("grindingBall", new ItemStack(grindingBall, 1, 1));
    }
}
