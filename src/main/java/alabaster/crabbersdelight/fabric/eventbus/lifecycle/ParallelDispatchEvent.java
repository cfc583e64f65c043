package alabaster.crabbersdelight.fabric.eventbus.lifecycle;

import alabaster.crabbersdelight.fabric.eventbus.Event;

import java.util.concurrent.CompletableFuture;

/** enqueueWork runs the work immediately on the calling thread. */
public abstract class ParallelDispatchEvent extends Event {
    /**
     * The task finishes before this returns. An exception from it reaches the caller rather than
     * completing the future exceptionally.
     */
    public CompletableFuture<Void> enqueueWork(Runnable task) {
        task.run();
        return CompletableFuture.completedFuture(null);
    }
}
