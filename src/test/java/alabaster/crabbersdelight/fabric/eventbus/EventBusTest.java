/*
 * Tests EventBus in three ways. It checks the order in which one post reaches listeners of the
 * posted type and its supertypes. It checks that cancelling stops later listeners only for events
 * whose isCancelable is true. It checks that postToModBuses reaches Buses.MOD and other new buses
 * but not MinecraftForge.EVENT_BUS.
 */
package alabaster.crabbersdelight.fabric.eventbus;

import static org.junit.jupiter.api.Assertions.*;

import alabaster.crabbersdelight.fabric.MinecraftForge;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventBusTest {
    static class Ping extends Event {
    }

    static class Stop extends Ping {
        @Override
        public boolean isCancelable() {
            return true;
        }
    }

    @Test
    void listenersRunByPriorityThenRegistrationWithSuperclassListeners() {
        EventBus bus = new EventBus("test");
        List<String> order = new ArrayList<>();
        bus.addListener(Ping.class, event -> order.add("ping"));
        bus.addListener(EventPriority.LOWEST, Stop.class, event -> order.add("stop lowest"));
        bus.addListener(EventPriority.HIGHEST, Ping.class, event -> order.add("ping highest"));
        bus.addListener(Stop.class, event -> order.add("stop"));
        bus.addListener(Event.class, event -> order.add("event"));
        Stop event = new Stop();
        assertSame(event, bus.post(event));
        // Priority comes first, so "ping highest" leads and "stop lowest" ends. Within NORMAL,
        // Stop's listener runs before Ping's, which runs before Event's, even though Ping's was
        // registered first. So at one priority, listeners of the posted type run before those of
        // its supertypes.
        assertEquals(List.of("ping highest", "stop", "ping", "event", "stop lowest"), order);
        // Posts are counted by exact type: one Stop post leaves Ping's count at 0. listenerCount
        // likewise counts only the two listeners added for Stop itself.
        assertEquals(1, bus.postCount(Stop.class));
        assertEquals(0, bus.postCount(Ping.class));
        assertEquals(2, bus.listenerCount(Stop.class));
        // The expected order is not first-registration order, since Ping was registered before
        // Event.
        assertEquals(List.of(Event.class, Ping.class, Stop.class), bus.registeredEventTypes());
    }

    @Test
    void cancellingStopsLaterListenersOfCancelableEventsOnly() {
        EventBus bus = new EventBus("test");
        List<String> order = new ArrayList<>();
        bus.addListener(EventPriority.HIGH, Stop.class, event -> {
            order.add("high");
            event.setCanceled(true);
        });
        bus.addListener(Stop.class, event -> order.add("normal"));
        assertTrue(bus.post(new Stop()).isCanceled());
        // The HIGH listener cancels, so the NORMAL one never runs, and post still returns the
        // cancelled event.
        assertEquals(List.of("high"), order);
        assertThrows(UnsupportedOperationException.class, () -> new Ping().setCanceled(true));
    }

    @Test
    void postToModBusesSkipsTheGameBus() {
        // A local class keeps listeners that other tests leave on the static Buses.MOD and
        // MinecraftForge.EVENT_BUS from matching this post.
        class Solo extends Event {
        }
        List<IEventBus> reached = new ArrayList<>();
        Buses.MOD.addListener(Solo.class, event -> reached.add(Buses.MOD));
        MinecraftForge.EVENT_BUS.addListener(Solo.class, event -> reached.add(Buses.GAME));
        EventBus other = new EventBus("other");
        other.addListener(Solo.class, event -> reached.add(other));
        EventBus.postToModBuses(new Solo());
        // The game-bus listener would have added Buses.GAME. Its absence, and the presence of the
        // freshly made bus, show which buses count as mod buses, in the order checked.
        assertEquals(List.of(Buses.MOD, other), reached);
    }
}
