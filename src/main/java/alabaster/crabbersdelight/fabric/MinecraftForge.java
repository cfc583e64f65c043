package alabaster.crabbersdelight.fabric;

import alabaster.crabbersdelight.fabric.eventbus.Buses;
import alabaster.crabbersdelight.fabric.eventbus.IEventBus;

/**
 * Stand-in for Forge's {@code MinecraftForge}, exposing the game event bus as {@code EVENT_BUS}.
 */
public final class MinecraftForge {
	private MinecraftForge() {
	}

	/**
	 * Same reference as Buses.GAME, so listeners registered through either end up on one bus.
	 */
	public static final IEventBus EVENT_BUS = Buses.GAME;
}
