package alabaster.crabbersdelight.fabric.registries;

import alabaster.crabbersdelight.fabric.eventbus.IEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * Forge's {@code DeferredRegister}: collects a mod's entries for one registry and, on
 * {@link #register(IEventBus)}, registers them into the vanilla registry in the order they were added,
 * binding each {@link RegistryObject}.
 */
public final class DeferredRegister<T> {

    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /** The supplier is not called until {@link #register(IEventBus)}. */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new class_2960(this.modid, name));
        this.entries.add(() -> object.bind(class_2378.method_10230(this.registry.vanilla(), object.getId(), supplier.get())));
        return object;
    }

    /** Fabric has no registry event to wait for, so the entries are registered at once. */
    public void register(IEventBus bus) {
        this.entries.forEach(Runnable::run);
    }
}
