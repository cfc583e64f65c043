/*
 * Energy storage contract: receive and extract take a maximum and a simulate flag; getters report
 * stored energy, capacity and permissions.
 */
package alabaster.crabbersdelight.fabric.energy;

/**
 * Forge-style energy storage interface.
 */
public interface IEnergyStorage {
	int receiveEnergy(int maxReceive, boolean simulate);

	int extractEnergy(int maxExtract, boolean simulate);

	int getEnergyStored();

	int getMaxEnergyStored();

	boolean canExtract();

	boolean canReceive();
}
