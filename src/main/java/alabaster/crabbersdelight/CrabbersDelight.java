/*
 * Runs the mod's common and client start-up. Common start installs the capability bridges and the
 * spawn egg dispense behaviours, then posts the common setup event to the mod buses. Client start
 * only posts the client setup event.
 */
package alabaster.crabbersdelight;

import alabaster.crabbersdelight.fabric.capabilities.CapabilityRegistration;
import alabaster.crabbersdelight.fabric.common.ForgeSpawnEggItem;
import alabaster.crabbersdelight.fabric.eventbus.EventBus;
import alabaster.crabbersdelight.fabric.eventbus.lifecycle.FMLClientSetupEvent;
import alabaster.crabbersdelight.fabric.eventbus.lifecycle.FMLCommonSetupEvent;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/** The mod's entrypoints, named in fabric.mod.json. */
public class CrabbersDelight implements ModInitializer, ClientModInitializer {
    public static final String MODID = "crabbersdelight";

    @Override
    public void onInitialize() {
        CapabilityRegistration.registerBridges();
        ForgeSpawnEggItem.registerDispenseBehaviors();
        // Posted last, after both registrations have run.
        EventBus.postToModBuses(new FMLCommonSetupEvent());
    }

    @Override
    public void onInitializeClient() {
        EventBus.postToModBuses(new FMLClientSetupEvent());
    }
}
