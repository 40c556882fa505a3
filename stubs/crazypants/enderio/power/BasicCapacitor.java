// Stand-in for Ender IO's BasicCapacitor: three energy figures.
package crazypants.enderio.power;

public class BasicCapacitor implements ICapacitor {
    private final int maxEnergyReceived;
    private final int maxEnergyStored;
    private final int maxEnergyExtracted;

    public BasicCapacitor(int maxEnergyReceived, int maxEnergyStored, int maxEnergyExtracted) {
        this.maxEnergyReceived = maxEnergyReceived;
        this.maxEnergyStored = maxEnergyStored;
        this.maxEnergyExtracted = maxEnergyExtracted;
    }

    @Override
    public int getMaxEnergyReceived() {
        return maxEnergyReceived;
    }

    @Override
    public int getMaxEnergyStored() {
        return maxEnergyStored;
    }

    @Override
    public int getMaxEnergyExtracted() {
        return maxEnergyExtracted;
    }
}
