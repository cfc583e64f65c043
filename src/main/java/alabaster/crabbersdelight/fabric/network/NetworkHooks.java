package alabaster.crabbersdelight.fabric.network;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3908;

/**
 * Forge's {@code NetworkHooks}, reduced to what opens a container with hand-written opening data. Here the
 * data rides inside the provider handed to the player - see {@link ExtraDataProvider}.
 */
public final class NetworkHooks {

    private NetworkHooks() {}

    public static void openScreen(class_3222 player, class_3908 menuProvider) {
        // Writes nothing, so the menu type's factory receives an empty buffer.
        openScreen(player, menuProvider, buf -> {});
    }

    public static void openScreen(class_3222 player, class_3908 menuProvider, class_2338 pos) {
        // The buffer holds only the block position, so the reading factory must read exactly that
        // first.
        openScreen(player, menuProvider, buf -> buf.method_10807(pos));
    }

    /**
     * Opens the menu through a provider that carries the writer; Fabric calls
     * {@link ExtendedScreenHandlerFactory#writeScreenOpeningData} to fill the opening data.
     */
    public static void openScreen(class_3222 player, class_3908 menuProvider, Consumer<class_2540> extraDataWriter) {
        // The wrapper is handed over, not menuProvider, so Fabric sees an extended factory and
        // calls the writer while opening.
        player.method_17355(new ExtraDataProvider(menuProvider, extraDataWriter));
    }

    /**
     * Adapts a plain menu provider to Fabric's extended factory.
     *
     * @param delegate the provider whose {@code createMenu} supplies the handler
     * @param writer   writes the opening data into the buffer handed to {@link #writeScreenOpeningData}
     */
    private record ExtraDataProvider(class_3908 delegate, Consumer<class_2540> writer)
            implements ExtendedScreenHandlerFactory {

        @Override
        public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
            // Runs on the server while the screen opens; whatever is written here is what the
            // client factory reads, in the same order.
            writer.accept(buf);
        }

        @Override
        @Nullable
        public class_1703 createMenu(int windowId, class_1661 inventory, class_1657 player) {
            // May be null when the delegate returns null.
            return delegate.createMenu(windowId, inventory, player);
        }

        @Override
        public class_2561 method_5476() {
            // The screen title comes from the wrapped provider.
            return delegate.method_5476();
        }
    }
}
