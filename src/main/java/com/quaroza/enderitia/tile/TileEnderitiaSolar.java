/*
 * Solar generator tile that, on the server side each tick, adds RF to an internal buffer according
 * to sky access, daylight and weather, then pushes as much as it can to neighbouring receivers.
 * Block metadata 1 selects the infinity settings and any other value the neutronium settings, both
 * for the rate and for a buffer size of 100 ticks of base generation. The buffer is saved to NBT
 * under "Energy" and can also be pulled from any side through extractEnergy.
 */
package com.quaroza.enderitia.tile;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import com.quaroza.enderitia.config.ConfigHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Tile Entity for Enderitia Solar Panels.
 * Provides Redstone Flux (IEnergyProvider).
 */
public class TileEnderitiaSolar extends TileEntity implements IEnergyProvider {

    private int energyStored = 0;

    private int getCapacity() {
        return this.func_145832_p() == 1 ? 
            ConfigHandler.infinitySolarBaseGeneration * 100 : 
            ConfigHandler.neutroniumSolarBaseGeneration * 100;
    }

    @Override
    public void func_145845_h() {
        if (!this.field_145850_b.field_72995_K) {
            int meta = this.func_145832_p();
            int baseGen = meta == 1 ? ConfigHandler.infinitySolarBaseGeneration : ConfigHandler.neutroniumSolarBaseGeneration;
            float nightRainMult = meta == 1 ? ConfigHandler.infinitySolarNightRainMultiplier : ConfigHandler.neutroniumSolarNightRainMultiplier;
            float blockedMult = meta == 1 ? ConfigHandler.infinitySolarBlockedMultiplier : ConfigHandler.neutroniumSolarBlockedMultiplier;

            boolean canSeeSky = field_145850_b.func_72937_j(field_145851_c, field_145848_d + 1, field_145849_e);
            boolean isDay = field_145850_b.func_72935_r();
            boolean isRain = field_145850_b.func_72896_J() || field_145850_b.func_72911_I();

            // A blocked sky overrides weather and time, so a covered panel uses only the blocked
            // multiplier, even at noon. Night and rain or thunder share one multiplier and do not
            // stack.
            float currentMult = 1.0f;
            if (!canSeeSky) {
                currentMult = blockedMult;
            } else if (!isDay || isRain) {
                currentMult = nightRainMult;
            }

            // Truncated to an int: base 100 with multiplier 0.25 gives 25 RF, while base 3 with
            // 0.25 gives 0 and adds nothing.
            int rfToGen = (int) (baseGen * currentMult);
            if (rfToGen > 0) {
                // Energy over the capacity is discarded rather than kept.
                energyStored = Math.min(energyStored + rfToGen, getCapacity());
            }

            if (energyStored > 0) {
                transmitEnergy();
            }
        }
    }

    private void transmitEnergy() {
        for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
            TileEntity te = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
            if (te instanceof IEnergyReceiver) {
                IEnergyReceiver receiver = (IEnergyReceiver) te;
                // The receiver is asked about its own face, the opposite of the direction from the
                // panel.
                if (receiver.canConnectEnergy(dir.getOpposite())) {
                    // Each neighbour is offered the whole buffer, up to one capacity's worth, and
                    // only what it accepts is removed, so later sides see the remainder.
                    int extract = Math.min(energyStored, getCapacity());
                    int received = receiver.receiveEnergy(dir.getOpposite(), extract, false);
                    energyStored -= received;
                    if (energyStored <= 0) break;
                }
            }
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        energyStored = nbt.func_74762_e("Energy");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a("Energy", energyStored);
    }

    // --- IEnergyProvider Implementation ---

    @Override
    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
        int energyExtracted = Math.min(energyStored, Math.min(getCapacity(), maxExtract));
        if (!simulate) {
            energyStored -= energyExtracted;
        }
        return energyExtracted;
    }

    @Override
    public int getEnergyStored(ForgeDirection from) {
        return energyStored;
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from) {
        return getCapacity();
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        return true;
    }
}
