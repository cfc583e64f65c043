package alabaster.crabbersdelight.fabric.menu;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;

/**
 * Forge's {@code IContainerFactory}: a menu constructor for a menu that needs the buffer the server
 * wrote when the container was opened, so the client can rebuild the menu with that data.
 */
@FunctionalInterface
public interface IContainerFactory<T extends class_1703> {
    /**
     * Read the buffer in the same order and types the server's writer used, or the decoded data is
     * misaligned.
     */
    T create(int windowId, class_1661 inventory, class_2540 data);
}
