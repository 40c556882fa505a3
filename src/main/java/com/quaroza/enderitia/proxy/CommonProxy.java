/*
 * Maps each of the four loading events to one setup step: items and then blocks in pre-init,
 * recipes in init, then the recipe steps for post-init and load complete. Each event method
 * ignores its event argument.
 */
package com.quaroza.enderitia.proxy;

import com.quaroza.enderitia.init.ModBlocks;
import com.quaroza.enderitia.init.ModItems;
import com.quaroza.enderitia.init.ModRecipes;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        ModItems.init();
        ModBlocks.init();
    }

    public void init(FMLInitializationEvent event) {
        ModRecipes.init();
    }

    public void postInit(FMLPostInitializationEvent event) {
        ModRecipes.postInit();
    }

    public void loadComplete(FMLLoadCompleteEvent event) {
        ModRecipes.loadComplete();
    }
}
