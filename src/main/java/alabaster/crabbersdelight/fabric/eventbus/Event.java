package alabaster.crabbersdelight.fabric.eventbus;

/** Base of every event posted on an {@link IEventBus}. Events that may be cancelled override
 *  {@link #isCancelable()}; cancelling one stops its delivery to later listeners. */
public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable())
            throw new UnsupportedOperationException("Cannot cancel the non-cancelable event " + getClass().getName());
        canceled = cancel;
    }
}
