/*
 * Loads with only EnderIO beside the mod and checks that nothing is added. WithoutEnderIOTest
 * reuses assertNothingAdded.
 */
package com.quaroza.enderitia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quaroza.enderitia.config.ConfigHandler;

import cpw.mods.fml.common.Launcher;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import crazypants.enderio.EnderIO;

import fox.spiteful.avaritia.crafting.ExtremeCraftingManager;

import java.io.File;

import net.minecraft.item.Item;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WithoutAvaritiaTest {
    @ClassRule
    public static final TemporaryFolder config = new TemporaryFolder();

    @Test
    public void onlyEnderIOPresentAddsNothing() throws Exception {
        Launcher.load(Side.CLIENT, config.getRoot(), "EnderIO");
        assertNothingAdded(config.getRoot());
    }

    /** The warning path: no config, no content, and the later phases return before doing anything. */
    static void assertNothingAdded(File configDir) {
        assertFalse(Enderitia.hasDependencies);
        // A null config shows the config handler was never set up.
        assertSame(null, ConfigHandler.config);
        assertFalse(new File(configDir, "Enderitia.cfg").exists());
        // No item registry key may carry the mod's id prefix.
        for (String name : Item.REGISTRY.keySet()) assertFalse(name, name.startsWith("enderitia:"));
        assertTrue(FMLInterModComms.messages.isEmpty());
        // With no extreme recipes, the recipe step added nothing.
        assertTrue(ExtremeCraftingManager.getInstance().getRecipeList().isEmpty());
        // EnderIO's capacitor field must still hold EnderIO's own item.
        assertSame(GameRegistry.findItem("EnderIO", "itemBasicCapacitor"), EnderIO.itemBasicCapacitor);
    }
}
