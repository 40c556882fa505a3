/*
 * Grinding ball item with two variants: damage value 1 is the infinity ball and every other value
 * the neutronium ball. The icon, name and tooltip methods each repeat that split. Its stats are
 * only read from the config here for display, and the tooltip shows them as percentages.
 */
package com.quaroza.enderitia.item;

import com.quaroza.enderitia.Enderitia;
import com.quaroza.enderitia.config.ConfigHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class ItemEnderitiaGrindingBall extends Item {

	private IIcon neutroniumIcon;
	private IIcon infinityIcon;

	public ItemEnderitiaGrindingBall() {
		super();
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77655_b("enderitia.grinding_ball");
		this.func_77637_a(Enderitia.tabEnderitia);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister register) {
		neutroniumIcon = register.func_94245_a("enderitia:neutronium_grinding_ball");
		infinityIcon = register.func_94245_a("enderitia:infinity_grinding_ball");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int damage) {
		// Any damage other than 1, including 0, gets the neutronium icon.
		return damage == 1 ? infinityIcon : neutroniumIcon;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return stack.func_77960_j() == 1 ? "item.enderitia.infinity_grinding_ball" : "item.enderitia.neutronium_grinding_ball";
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		// Appends ".name" to the variant key, so damage 1 looks up
		// "item.enderitia.infinity_grinding_ball.name".
		String key = func_77667_c(stack) + ".name";
		return StatCollector.func_74838_a(key);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Lists damage 0 as the neutronium ball and 1 as the infinity ball, the two values the
		// other methods tell apart.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		if (stack.func_77960_j() == 1) {
			list.add(StatCollector.func_74838_a("tooltip.enderitia.infinity_grinding_ball.line1"));
			list.add("\u00a78Durability: " + ConfigHandler.infinityBallDurability);
			// Fractions become whole percentages by truncation, so a config value of 1.25 shows as
			// 125% and 0.999 as 99%.
			list.add("\u00a78Main Output: " + (int) (ConfigHandler.infinityBallMainOutput * 100) + "%");
			list.add("\u00a78Bonus Output: " + (int) (ConfigHandler.infinityBallBonusOutput * 100) + "%");
			list.add("\u00a78Power Use: " + (int) (ConfigHandler.infinityBallEnergyUse * 100) + "%");
		} else {
			// Same four stat lines as the infinity branch, read from the neutronium settings.
			list.add(StatCollector.func_74838_a("tooltip.enderitia.neutronium_grinding_ball.line1"));
			list.add("\u00a78Durability: " + ConfigHandler.neutroniumBallDurability);
			list.add("\u00a78Main Output: " + (int) (ConfigHandler.neutroniumBallMainOutput * 100) + "%");
			list.add("\u00a78Bonus Output: " + (int) (ConfigHandler.neutroniumBallBonusOutput * 100) + "%");
			list.add("\u00a78Power Use: " + (int) (ConfigHandler.neutroniumBallEnergyUse * 100) + "%");
		}
	}
}
