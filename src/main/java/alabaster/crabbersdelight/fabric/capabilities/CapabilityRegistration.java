package alabaster.crabbersdelight.fabric.capabilities;

import alabaster.crabbersdelight.fabric.common.util.LazyOptional;
import alabaster.crabbersdelight.fabric.items.IItemHandler;
import alabaster.crabbersdelight.fabric.items.ItemHandlerStorage;

import javax.annotation.Nullable;

import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.minecraft.class_2350;
import net.minecraft.class_2586;

/**
 * Installs a fallback on Fabric's {@link ItemStorage#SIDED} lookup so that a block entity
 * implementing {@link ICapabilityProvider} and offering {@link ForgeCapabilities#ITEM_HANDLER}
 * exposes its {@link IItemHandler} as a Fabric {@link Storage}.
 */
public final class CapabilityRegistration {
	private static int itemRegistrations = 0;
	private static int fluidRegistrations = 0;
	private static int energyRegistrations = 0;
	/**
	 * Guards registerBridges so the fallback is installed at most once.
	 */
	private static boolean registered = false;

	private CapabilityRegistration() {
	}

	public static void registerBridges() {
		if (registered) {
			return; // only install the fallback once
		}
		registered = true;
		// Only block entities that offer the item handler through their own provider are bridged.
		// Anything else yields null, meaning no storage from this fallback.
		ItemStorage.SIDED.registerFallback((level, pos, state, blockEntity, side) -> {
			// Uses getOwnCapability rather than ITEM_HANDLER.getCapability. That capability's
			// fallback calls ItemStorage.SIDED.find, which could re-enter this same fallback.
			IItemHandler handler = offered(ForgeCapabilities.ITEM_HANDLER, blockEntity, side);
			return handler == null ? null : ItemHandlerStorage.of(handler);
		});
		// Stays at 1 after repeated calls, because the guard returns early.
		itemRegistrations++;
	}

	/**
	 * Returns what the block entity itself offers for {@code capability} on {@code side}, using
	 * {@link Capability#getOwnCapability} so no further lookup is consulted.
	 */
	@Nullable
	private static <T> T offered(Capability<T> capability, @Nullable class_2586 blockEntity, @Nullable class_2350 side) {
		if (!(blockEntity instanceof ICapabilityProvider)) {
			return null;
		}
		LazyOptional<T> result = capability.getOwnCapability(blockEntity, side);
		// orElse is reached only when present; absent results also give null.
		return result.isPresent() ? result.orElse(null) : null;
	}

	public static int itemHandlerRegistrations() {
		return itemRegistrations;
	}

	public static int fluidHandlerRegistrations() {
		return fluidRegistrations;
	}

	public static int energyRegistrations() {
		return energyRegistrations;
	}
}
