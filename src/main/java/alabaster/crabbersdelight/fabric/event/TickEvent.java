package alabaster.crabbersdelight.fabric.event;

import alabaster.crabbersdelight.fabric.eventbus.Event;

import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * Forge-style tick events, each carrying the {@link Phase} (start or end of the tick) it fires in.
 */
public abstract class TickEvent extends Event {
	public enum Phase {
		START, END
	}

	/**
	 * Set once by the constructor; listeners read it to tell start handling from end handling.
	 */
	public final Phase phase;

	protected TickEvent(Phase phase) {
		this.phase = phase;
	}

	public static class LevelTickEvent extends TickEvent {
		/**
		 * Each subclass exposes its subject as a public final field fixed at construction.
		 */
		public final class_1937 level;

		public LevelTickEvent(Phase phase, class_1937 level) {
			super(phase);
			this.level = level;
		}
	}

	public static class PlayerTickEvent extends TickEvent {
		public final class_1657 player;

		public PlayerTickEvent(Phase phase, class_1657 player) {
			super(phase);
			this.player = player;
		}
	}
}
