/*
 * Loads on the server side and checks the instance and proxy fields, the defaults written to the
 * new config file, and the registry ids of the items, block, item block and tile entity.
 */
package com.quaroza.enderitia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quaroza.enderitia.config.ConfigHandler;
import com.quaroza.enderitia.init.ModBlocks;
import com.quaroza.enderitia.init.ModItems;
import com.quaroza.enderitia.item.ItemBlockEnderitiaSolar;
import com.quaroza.enderitia.proxy.CommonProxy;
import com.quaroza.enderitia.tile.TileEnderitiaSolar;

import cpw.mods.fml.common.Launcher;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.config.Configuration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerLoadTest {
    @ClassRule
    public static final TemporaryFolder config = new TemporaryFolder();

    @Test
    public void serverLoadWritesDefaultsAndRegistersContent() throws Exception {
        Object mod = Launcher.load(Side.SERVER, config.getRoot(), "EnderIO", "Avaritia");

        // load returns the object it built, and the Mod.Instance field must hold that same object.
        assertSame(mod, Enderitia.instance);
        assertEquals(CommonProxy.class, Enderitia.proxy.getClass());
        String cfg = new String(Files.readAllBytes(config.getRoot().toPath().resolve("Enderitia.cfg")), StandardCharsets.UTF_8);
        for (Field field : ConfigHandler.class.getFields()) {
            if (field.getType() != Configuration.class) {
                // Every public field except the Configuration must be static, since get(null)
                // reads it. Each must appear indented as name=value, with the value printed by its
                // own toString, e.g. 18.0 for a double.
                assertTrue(field.getName(), cfg.contains("\n    " + field.getName() + "=" + field.get(null) + "\n"));
            }
        }
        assertSame(ModItems.capacitor, GameRegistry.findItem("enderitia", "capacitor"));
        assertSame(ModItems.grindingBall, GameRegistry.findItem("enderitia", "grinding_ball"));
        assertSame(ModBlocks.solarPanel, Block.REGISTRY.get("enderitia:solar_panel"));
        assertEquals(ItemBlockEnderitiaSolar.class, GameRegistry.findItem("enderitia", "solar_panel").getClass());
        assertEquals(TileEnderitiaSolar.class, TileEntity.REGISTRY.get("enderitia:tile_solar"));
    }
}
