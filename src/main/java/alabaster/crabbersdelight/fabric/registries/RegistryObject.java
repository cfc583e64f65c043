package alabaster.crabbersdelight.fabric.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * A typed handle to a {@code DeferredRegister} entry - Forge's {@code RegistryObject}.
 *
 * <p>{@link #get()} throws {@link IllegalStateException} until the owning register's {@code register(bus)}
 * has flushed and bound the value.
 */
public final class RegistryObject<T> implements Supplier<T> {

    private final class_2960 id;
    private T value;
    /**
     * A separate flag because a bound value may itself be null: get() then returns null without
     * throwing, while isPresent() is false.
     */
    private boolean resolved;

    RegistryObject(class_2960 id) {
        this.id = id;
    }

    /** Bound by the owning DeferredRegister when its register(bus) flushes. */
    void bind(T value) {
        this.value = value;
        this.resolved = true;
    }

    @Override
    public T get() {
        // Throwing here stops an early read from handing on a null that would fail somewhere less
        // obvious.
        if (!this.resolved)
            throw new IllegalStateException("RegistryObject " + this.id + " was read before it was registered. "
                + "Its DeferredRegister has not been flushed yet - move the register(bus) call earlier, or the read later. "
                + "(Forge resolved this ordering internally; on Fabric the order of the register(bus) calls IS the registration order.)");
        return this.value;
    }

    /** Forge: this object's resource location. */
    public class_2960 getId() {
        return this.id;
    }

    /** Forge {@code RegistryObject.isPresent}: whether this object is bound and holds a non-null value. */
    public boolean isPresent() {
        return this.resolved && this.value != null;
    }

    @Override
    public String toString() {
        return "RegistryObject[" + this.id + (this.resolved ? "" : " (unresolved)") + "]";
    }

    /**
     * Two handles are equal when they refer to the same id.
     */
    @Override
    public boolean equals(Object other) {
        // Value and bound state are ignored, so an unbound and a bound handle with the same id are
        // equal and share a hash.
        return this == other || (other instanceof RegistryObject<?> that && this.id.equals(that.id));
    }

    @Override
    public int hashCode() {
        // Null-safe hash of the id.
        return Objects.hashCode(this.id);
    }
}
