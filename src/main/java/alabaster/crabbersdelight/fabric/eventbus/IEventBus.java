package alabaster.crabbersdelight.fabric.eventbus;

import java.util.function.Consumer;

/** Forge's {@code IEventBus}: listeners by event type and priority, and synchronous posting. */
public interface IEventBus {
    /** Registers at {@link EventPriority#NORMAL}. */
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    <T extends Event> void addListener(EventPriority priority, Class<T> eventType, Consumer<T> listener);

    /** Delivers the event to its listeners and returns it. */
    <T extends Event> T post(T event);

    int listenerCount(Class<? extends Event> eventType);
}
