package alabaster.crabbersdelight.fabric.capabilities;

import alabaster.crabbersdelight.fabric.common.util.LazyOptional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.class_2350;

/**
 * Objects implementing this opt into Forge-style capability queries (see {@link
 * Capability#getCapability(Object)}). An empty {@link LazyOptional} means the capability is not
 * provided for the given side.
 */
public interface ICapabilityProvider {
	/**
	 * Must not return null: getOwnCapability calls isPresent on the result directly.
	 */
	@Nonnull
	<T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable class_2350 side);

	/**
	 * Forwards with a null side.
	 */
	@Nonnull
	default <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap) {
		return getCapability(cap, null);
	}
}
