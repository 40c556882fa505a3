/*
 * Entry point the mod loader calls in each lifecycle phase. preInit checks that both EnderIO and
 * Avaritia are loaded. If they are, it reads the config and passes the phase to the side-specific
 * proxy; if not, it clears hasDependencies and logs a warning. init, postInit and loadComplete
 * forward to the same proxy only while that flag is still true, so without both mods no content is
 * registered.
 */
package com.quaroza.enderitia;

import com.quaroza.enderitia.config.ConfigHandler;
import com.quaroza.enderitia.proxy.CommonProxy;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The after: entries only order loading behind EnderIO and Avaritia when they are present; they do
 * not make them required, which is why preInit checks for them itself.
 */
@Mod(modid = Enderitia.MODID, version = Enderitia.VERSION, name = Enderitia.NAME, dependencies = "after:EnderIO;after:Avaritia")
public class Enderitia {
    public static final String MODID = "enderitia";
    public static final String VERSION = "0.0.7a";
    public static final String NAME = "Enderitia";

    public static final Logger LOGGER = LogManager.getLogger(MODID);

    @Mod.Instance(MODID)
    public static Enderitia instance;

    @SidedProxy(clientSide = "com.quaroza.enderitia.proxy.ClientProxy", serverSide = "com.quaroza.enderitia.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Starts true and is cleared only in preInit, which the loader runs before the other three
     * handlers that read it.
     */
    public static boolean hasDependencies = true;

    public static CreativeTabs tabEnderitia = new CreativeTabs("enderitia") {
        @Override
        public Item func_78016_d() {
            return Item.func_150899_d(1);
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        if (Loader.isModLoaded("EnderIO") && Loader.isModLoaded("Avaritia")) {
            ConfigHandler.init(event);
            proxy.preInit(event);
        } else {
            hasDependencies = false;
            LOGGER.warn("Enderitia loaded successfully, but due to missing dependencies (Ender IO or Avaritia), no content was added.");
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        if (!hasDependencies) return;
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        if (!hasDependencies) return;
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void loadComplete(FMLLoadCompleteEvent event) {
        if (!hasDependencies) return;
        proxy.loadComplete(event);
    }
}
