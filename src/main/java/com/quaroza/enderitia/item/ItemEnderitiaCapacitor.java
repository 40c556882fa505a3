/*
 * Capacitor item that carries two extra tiers alongside the three Ender IO capacitor kinds on one
 * item. It tells them apart first by an "EnderitiaTier" string in the stack's NBT, and by the
 * damage value only when that tag is missing or holds another string. The icon, name, tooltip and
 * capacitor methods each go through getTier in that order, so a tagged stack keeps its tier
 * whatever its damage value. Icons must be registered before the icon methods return anything but
 * null.
 */
package com.quaroza.enderitia.item;

import com.quaroza.enderitia.Enderitia;
import com.quaroza.enderitia.config.ConfigHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import crazypants.enderio.material.ItemCapacitor;
import crazypants.enderio.power.BasicCapacitor;
import crazypants.enderio.power.ICapacitor;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class ItemEnderitiaCapacitor extends ItemCapacitor {

	private IIcon neutroniumIcon;
	private IIcon infinityIcon;
    /**
     * Indexed by damage values 1 to 3; slot 0 stays empty and is never returned, since the lookups
     * fall back to slot 1.
     */
    private IIcon[] eioIcons = new IIcon[4];

	public ItemEnderitiaCapacitor() {
		super();
		this.func_77627_a(true);
        this.func_77656_e(0);
        this.func_77655_b("enderio.itemBasicCapacitor");
        this.func_77637_a(Enderitia.tabEnderitia);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister register) {
        eioIcons[1] = register.func_94245_a("enderio:itemBasicCapacitor");
        eioIcons[2] = register.func_94245_a("enderio:itemDoubleLayerCapacitor");
        eioIcons[3] = register.func_94245_a("enderio:itemOctadicCapacitor");

		neutroniumIcon = register.func_94245_a("enderitia:neutronium_capacitor");
		infinityIcon = register.func_94245_a("enderitia:infinity_capacitor");
	}

    /**
     * Returns the NBT tier string, or "none" when the stack has no tag or no such key; "none"
     * matches neither tier check, so callers fall back to the damage value.
     */
    private String getTier(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("EnderitiaTier")) {
            return stack.func_77978_p().func_74779_i("EnderitiaTier");
        }
        return "none";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77617_a(int damage) {
        if (damage >= 1 && damage <= 3) {
            return eioIcons[damage];
        }
        return eioIcons[1];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77650_f(ItemStack stack) {
        String tier = getTier(stack);
        if ("neutronium".equals(tier)) return neutroniumIcon;
        if ("infinity".equals(tier)) return infinityIcon;
        
        int meta = stack.func_77960_j();
        if (meta >= 1 && meta <= 3) {
            return eioIcons[meta];
        }
        return eioIcons[1];
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        String tier = getTier(stack);
        if ("neutronium".equals(tier)) return "item.enderitia.neutronium_capacitor";
        if ("infinity".equals(tier)) return "item.enderitia.infinity_capacitor";
        
        int meta = stack.func_77960_j();
        if (meta == 1) return "item.enderio.itemBasicCapacitor";
        if (meta == 2) return "item.enderio.itemDoubleLayerCapacitor";
        if (meta == 3) return "item.enderio.itemOctadicCapacitor";
        
        // Damage values outside 1 to 3 fall back to the base name set in the constructor.
        return super.func_77658_a();
    }
    
    @Override
    public String func_77653_i(ItemStack stack) {
        // Appends ".name" to the per-stack key, so a neutronium stack looks up
        // "item.enderitia.neutronium_capacitor.name".
        String key = func_77667_c(stack) + ".name";
        return StatCollector.func_74838_a(key);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        // Only the two tagged tiers are listed. Both sit on damage 1, so if the tag were lost they
        // would act as a basic capacitor.
        ItemStack neutronium = new ItemStack(item, 1, 1); // Use Basic as base
        neutronium.func_77982_d(new NBTTagCompound());
        neutronium.func_77978_p().func_74778_a("EnderitiaTier", "neutronium");
        list.add(neutronium);
        
        ItemStack infinity = new ItemStack(item, 1, 1);
        infinity.func_77982_d(new NBTTagCompound());
        infinity.func_77978_p().func_74778_a("EnderitiaTier", "infinity");
        list.add(infinity);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        String tier = getTier(stack);
        if ("neutronium".equals(tier)) {
            list.add(StatCollector.func_74838_a("tooltip.enderitia.neutronium_capacitor.line1"));
            list.add(String.format("\u00a78%sx Energy Use | %sx Speed",
                ConfigHandler.neutroniumCapacitorEnergyMultiplier,
                ConfigHandler.neutroniumCapacitorSpeedMultiplier));
        } else if ("infinity".equals(tier)) {
            list.add(StatCollector.func_74838_a("tooltip.enderitia.infinity_capacitor.line1"));
            list.add(String.format("\u00a78%sx Energy Use | %sx Speed",
                ConfigHandler.infinityCapacitorEnergyMultiplier,
                ConfigHandler.infinityCapacitorSpeedMultiplier));
        } else {
            list.add("\u00a77Standard Ender IO Capacitor");
        }
    }
    
	@Override
	public ICapacitor getCapacitor(ItemStack stack) {
        String tier = getTier(stack);
		// Tier capacitors scale with the speed multiplier alone. With a neutronium multiplier of
		// 2.0, the first and third arguments are (int)(1000 * 2.0) = 2000 and the second stays
		// 1,000,000; infinity uses a base of 5000 and 5,000,000.
		if ("neutronium".equals(tier)) {
			return new BasicCapacitor(
				(int)(1 * 1000 * ConfigHandler.neutroniumCapacitorSpeedMultiplier),
				1 * 1000 * 1000,
				(int)(1 * 1000 * ConfigHandler.neutroniumCapacitorSpeedMultiplier)
			);
		}
		if ("infinity".equals(tier)) {
			return new BasicCapacitor(
				(int)(5 * 1000 * ConfigHandler.infinityCapacitorSpeedMultiplier),
				5 * 1000 * 1000,
				(int)(5 * 1000 * ConfigHandler.infinityCapacitorSpeedMultiplier)
			);
		}
        
        // Untagged stacks map damage 1, 2 and 3 to fixed values, and any other damage falls
        // through to the same values as damage 1.
        int meta = stack.func_77960_j();
        switch (meta) {
            case 1: return new BasicCapacitor(10, 100000, 10);
            case 2: return new BasicCapacitor(20, 200000, 20);
            case 3: return new BasicCapacitor(50, 500000, 50);
        }

		return new BasicCapacitor(10, 100000, 10);
	}
}
