package alabaster.crabbersdelight.fabric.common.util;

import java.util.function.Supplier;

import javax.annotation.Nullable;

/**
 * Forge's {@code LazyOptional}: a value that may be absent, resolved from its supplier on first use.
 */
public final class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

	@Nullable
	private final Supplier<T> supplier;
	@Nullable
	private T resolved;

	private LazyOptional(@Nullable Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(@Nullable Supplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	public boolean isPresent() {
		return supplier != null;
	}

	/** The supplied value, or {@code other} when absent or supplied as null. */
	public T orElse(T other) {
		if (resolved == null && supplier != null)
			resolved = supplier.get();
		return resolved != null ? resolved : other;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}
}
