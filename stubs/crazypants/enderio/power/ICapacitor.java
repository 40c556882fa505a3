// Stand-in for Ender IO's ICapacitor.
package crazypants.enderio.power;

public interface ICapacitor {
    int getMaxEnergyReceived();

    int getMaxEnergyStored();

    int getMaxEnergyExtracted();
}
