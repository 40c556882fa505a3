/*
 * Defines the solar panel block, whose metadata alone carries the tier: each placement gets a new
 * TileEnderitiaSolar, the block lists one stack per tier, and its icon is picked from the
 * metadata. Both icons are loaded only on the client, in func_149651_a, and stay null until that
 * has run.
 */
package com.quaroza.enderitia.block;

import com.quaroza.enderitia.Enderitia;
import com.quaroza.enderitia.tile.TileEnderitiaSolar;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * The solar panel. Metadata 0 is the neutronium tier and 1 the infinity tier, as
 * ItemBlockEnderitiaSolar and TileEnderitiaSolar read it.
 */
public class BlockEnderitiaSolar extends BlockContainer {

    private IIcon neutroniumIcon;
    private IIcon infinityIcon;

    public BlockEnderitiaSolar() {
        super(Material.field_151573_f);
        this.func_149663_c("enderitia.solar_panel");
        this.func_149647_a(Enderitia.tabEnderitia);
        this.func_149711_c(5.0f);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // The meta argument is not used, so both tiers get the same tile class and the tile must
        // read the tier itself.
        return new TileEnderitiaSolar();
    }

    @Override
    public int func_149692_a(int meta) {
        // Returns the metadata unchanged, so a meta-1 block maps to 1 and the tier is kept.
        return meta;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister register) {
        neutroniumIcon = register.func_94245_a("enderitia:neutronium_solar_panel");
        infinityIcon = register.func_94245_a("enderitia:infinity_solar_panel");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Only metadata 1 picks the infinity icon; 0 and any other value give the neutronium one,
        // whatever the side.
        return meta == 1 ? infinityIcon : neutroniumIcon;
    }
}
