package alabaster.crabbersdelight.fabric.capabilities;

import alabaster.crabbersdelight.fabric.common.util.LazyOptional;

import javax.annotation.Nullable;

import net.minecraft.class_2350;

/**
 * Fabric-side model of a Forge capability. A capability is a token identified by its name and
 * type that an {@link ICapabilityProvider} can offer; consumers call
 * {@link #getCapability(Object, class_2350)} and are handed a {@link LazyOptional}.
 *
 * <p>A plain {@link Capability} only finds what the provider itself returns via its own
 * {@link ICapabilityProvider#getCapability} implementation; subclasses may add further lookups.
 */
public class Capability<T> {
	private final String name;
	private final Class<T> type;

	/**
	 * Package-private, so tokens can only be created inside this package, as ForgeCapabilities
	 * does.
	 */
	Capability(String name, Class<T> type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Class<T> getType() {
		return type;
	}

	/**
	 * Always true for every instance.
	 */
	public boolean isRegistered() {
		return true;
	}

	/**
	 * Compares by identity, so a different Capability with the same name and type still yields
	 * empty.
	 */
	public <R> LazyOptional<R> orEmpty(Capability<T> toCheck, LazyOptional<T> instance) {
		return this == toCheck ? instance.cast() : LazyOptional.empty();
	}

	public LazyOptional<T> getCapability(@Nullable Object owner, @Nullable class_2350 side) {
		return getOwnCapability(owner, side);
	}

	/**
	 * Asks {@code owner} directly via {@link ICapabilityProvider#getCapability(Capability,
	 * class_2350)}, never consulting any lookup a subclass adds in
	 * {@link #getCapability(Object, class_2350)}.
	 */
	public final LazyOptional<T> getOwnCapability(@Nullable Object owner, @Nullable class_2350 side) {
		// Owners that are not providers, null included, always give empty.
		if (owner instanceof ICapabilityProvider provider) {
			LazyOptional<T> own = provider.getCapability(this, side);
			if (own.isPresent()) {
				return own;
			}
		}
		return LazyOptional.empty();
	}

	/**
	 * Passes a null side through the overridable two-argument form, so a subclass's extra lookup
	 * still applies.
	 */
	public LazyOptional<T> getCapability(@Nullable Object owner) {
		return getCapability(owner, null);
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
