/*
 * Item form of the solar block that keeps the placed variant in the damage value: damage 1 is the
 * infinity panel and any other value the neutronium panel, and the name and tooltip are chosen the
 * same way.
 */
package com.quaroza.enderitia.item;

import com.quaroza.enderitia.config.ConfigHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class ItemBlockEnderitiaSolar extends ItemBlock {

	public ItemBlockEnderitiaSolar(Block block) {
		super(block);
		this.func_77627_a(true);
	}

	@Override
	public int func_77647_b(int damage) {
		// Passes the stack's damage straight through as block metadata, so the placed tile sees
		// the same 1-or-other split that it uses for its generation rates.
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + (stack.func_77960_j() == 1 ? ".infinity" : ".neutronium");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		int gen = stack.func_77960_j() == 1 ? ConfigHandler.infinitySolarBaseGeneration : ConfigHandler.neutroniumSolarBaseGeneration;
		list.add(StatCollector.func_74838_a(this.func_77667_c(stack) + ".line1"));
		list.add("");
		list.add("\u00a7eTechnical Data:");
		list.add(String.format("\u00a7bMax output: %d RF/t", gen));
	}
}
