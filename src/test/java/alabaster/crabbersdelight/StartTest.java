/*
 * Checks what the mod's start-up left behind and that tick events fire in nested order. Both tests
 * depend on state that outlives a single test: the buses, the bridge registrations, and the
 * listeners added to the global event bus all stay in place afterwards.
 */
package alabaster.crabbersdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;

import alabaster.crabbersdelight.fabric.MinecraftForge;
import alabaster.crabbersdelight.fabric.capabilities.CapabilityRegistration;
import alabaster.crabbersdelight.fabric.event.TickEvent;
import alabaster.crabbersdelight.fabric.eventbus.Buses;
import alabaster.crabbersdelight.fabric.eventbus.EventBus;
import alabaster.crabbersdelight.fabric.eventbus.lifecycle.FMLClientSetupEvent;
import alabaster.crabbersdelight.fabric.eventbus.lifecycle.FMLCommonSetupEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

/** The loader stand-in started the mod before these tests ran (see KnotSession). */
class StartTest {
    @Test
    void startInstallsTheItemBridgeOnceAndPostsSetupToTheModBuses() {
        // This second call, on top of the one made at start-up, must not add a registration, so
        // the count stays at 1.
        CapabilityRegistration.registerBridges();
        assertEquals(1, CapabilityRegistration.itemHandlerRegistrations());
        assertEquals(1, ((EventBus) Buses.MOD).postCount(FMLCommonSetupEvent.class));
        assertEquals(1, ((EventBus) Buses.MOD).postCount(FMLClientSetupEvent.class));
        // The common setup event reaches the mod bus but not the game bus.
        assertEquals(0, ((EventBus) Buses.GAME).postCount(FMLCommonSetupEvent.class));

        List<String> done = new ArrayList<>();
        // enqueueWork runs the work before it returns, as the next assertion shows.
        new FMLCommonSetupEvent().enqueueWork(() -> done.add("work"));
        assertEquals(List.of("work"), done);
    }

    @Test
    void levelAndPlayerTicksPostStartThenEnd() {
        List<String> seen = new ArrayList<>();
        MinecraftForge.EVENT_BUS.addListener(TickEvent.LevelTickEvent.class, event -> seen.add("level " + event.phase));
        MinecraftForge.EVENT_BUS.addListener(TickEvent.PlayerTickEvent.class, event -> seen.add("player " + event.phase));
        class_3218 level = new class_3218();
        level.method_8649(new class_3222(level));
        level.method_18765(() -> true);
        // The player's tick runs inside the level's tick, so the player's START and END fall
        // between the level's pair.
        assertEquals(List.of("level START", "player START", "player END", "level END"), seen);
    }
}
