/*
 * Marker event for common setup that keeps ParallelDispatchEvent's enqueueWork unchanged.
 */
package alabaster.crabbersdelight.fabric.eventbus.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
