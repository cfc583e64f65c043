package alabaster.crabbersdelight.fabric.eventbus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Synchronous, priority-ordered event bus. Listeners run in EventPriority order, in
 *  registration order within one priority level. Superclass listeners receive subclass events,
 *  and a cancelled cancelable event stops delivery. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class EventBus implements IEventBus {
    private final String name;

    /** Listeners keyed by exact event type, one list per priority level. */
    private final Map<Class<? extends Event>, EnumMap<EventPriority, List<Consumer<? extends Event>>>> listeners = new ConcurrentHashMap<>();
    // Counted per exact class on every post, even when no listener runs.
    private final Map<Class<? extends Event>, Long> postCounts = new ConcurrentHashMap<>();

    /** Every bus created, so events can be forwarded to all buses except GAME without a reference. */
    private static final List<EventBus> ALL = new CopyOnWriteArrayList<>();
    // Posts the same instance to each bus in creation order. A cancellation on one bus therefore
    // stops delivery on every later bus too.
    public static <T extends Event> T postToModBuses(T event) {
        // Reading Buses.GAME first creates MOD and GAME, so a post made before anything touched
        // Buses still reaches MOD.
        IEventBus game = Buses.GAME;
        for (EventBus b : ALL)
            if (b != game) b.post(event);
        return event;
    }
    public long postCount(Class<? extends Event> eventClass) { return postCounts.getOrDefault(eventClass, 0L); }

    public EventBus(String name) {
        this.name = name;
        ALL.add(this);
    }

    @Override
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        addListener(EventPriority.NORMAL, eventType, listener);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Class<T> eventType, Consumer<T> listener) {
        // Adding the same consumer twice stores it twice, so it runs twice per post.
        listeners.computeIfAbsent(eventType, c -> new EnumMap<>(EventPriority.class))
                .computeIfAbsent(priority, p -> new ArrayList<>())
                .add(listener);
    }

    @Override
    public <T extends Event> T post(T event) {
        postCounts.merge(event.getClass(), 1L, Long::sum);
        // For each priority level in order, collect listeners across the event's class hierarchy.
        List<Consumer<? extends Event>> ordered = new ArrayList<>();
        // Priority is the outer loop, taken in EventPriority's declared order. Every superclass
        // listener at an earlier priority runs before any listener at a later one. Within one
        // priority, the event's own class comes before its superclasses.
        for (EventPriority prio : EventPriority.values()) {
            // The walk stops at the first class that is not an Event, so a listener registered on
            // Object is never reached.
            for (Class<?> c = event.getClass(); c != null && Event.class.isAssignableFrom(c); c = c.getSuperclass()) {
                EnumMap<EventPriority, List<Consumer<? extends Event>>> forClass = listeners.get(c);
                if (forClass == null) continue;
                List<Consumer<? extends Event>> atPrio = forClass.get(prio);
                if (atPrio != null) ordered.addAll(atPrio);
            }
        }
        for (Consumer<? extends Event> listener : ordered) {
            // Checked before each listener, so the listener that cancels still finishes and no
            // later one runs. A non-cancelable event reaches every listener.
            if (event.isCancelable() && event.isCanceled()) return event;
            ((Consumer) listener).accept(event);
        }
        return event;
    }

    /** How many listeners are registered directly for the exact given event class. */
    @Override
    public int listenerCount(Class<? extends Event> eventType) {
        // Listeners on superclasses, which would also receive this type, are not counted.
        EnumMap<EventPriority, List<Consumer<? extends Event>>> byPriority = listeners.get(eventType);
        if (byPriority == null) return 0;
        return byPriority.values().stream().mapToInt(List::size).sum();
    }

    /** Snapshot of every event type with at least one registered listener, sorted by name. */
    public List<Class<? extends Event>> registeredEventTypes() {
        return listeners.entrySet().stream()
                .filter(e -> e.getValue().values().stream().anyMatch(l -> !l.isEmpty()))
                .map(Map.Entry::getKey)
                .sorted(Comparator.comparing(Class::getName))
                .toList();
    }

    @Override
    public String toString() {
        return "EventBus[" + name + ", " + listeners.size() + " event types]";
    }
}
