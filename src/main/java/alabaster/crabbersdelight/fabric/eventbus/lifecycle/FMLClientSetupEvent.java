/*
 * Marker event for client setup that adds nothing to ParallelDispatchEvent.
 */
package alabaster.crabbersdelight.fabric.eventbus.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
