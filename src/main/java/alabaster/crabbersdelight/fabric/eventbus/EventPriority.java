package alabaster.crabbersdelight.fabric.eventbus;

/** Listener priorities, in delivery order: HIGHEST first. */
public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
