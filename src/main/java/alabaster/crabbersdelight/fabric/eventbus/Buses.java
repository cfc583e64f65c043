package alabaster.crabbersdelight.fabric.eventbus;

/** The two event buses: MOD and GAME. */
public final class Buses {
    private Buses() {}

    /**
     * Both buses add themselves to EventBus.ALL when constructed, and postToModBuses skips GAME by
     * identity.
     */
    public static final IEventBus MOD = new EventBus("crabbersdelight-mod");
    public static final IEventBus GAME = new EventBus("crabbersdelight-game");
}
