package alabaster.crabbersdelight.fabric.menu;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1703;
import net.minecraft.class_3917;

/**
 * Forge's {@code IForgeMenuType.create}. The extra-data buffer is the one the server wrote in
 * {@code ExtendedScreenHandlerFactory#writeScreenOpeningData} when the container was opened.
 */
public final class IForgeMenuType {

    private IForgeMenuType() {}

    public static <T extends class_1703> class_3917<T> create(IContainerFactory<T> factory) {
        // The method reference adapts this three-argument factory to Fabric's; on the client it is
        // called with the received buffer.
        return new ExtendedScreenHandlerType<>(factory::create);
    }
}
