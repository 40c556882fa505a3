/*
 * Creates the solar panel block, registers it as "solar_panel" with ItemBlockEnderitiaSolar as its
 * item form, and registers its tile entity class under "enderitia:tile_solar".
 */
package com.quaroza.enderitia.init;

import com.quaroza.enderitia.block.BlockEnderitiaSolar;
import com.quaroza.enderitia.item.ItemBlockEnderitiaSolar;
import com.quaroza.enderitia.tile.TileEnderitiaSolar;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

public class ModBlocks {

    public static Block solarPanel;

    public static void init() {
        solarPanel = new BlockEnderitiaSolar();
        GameRegistry.registerBlock(solarPanel, ItemBlockEnderitiaSolar.class, "solar_panel");

        GameRegistry.registerTileEntity(TileEnderitiaSolar.class, "enderitia:tile_solar");
    }
}
