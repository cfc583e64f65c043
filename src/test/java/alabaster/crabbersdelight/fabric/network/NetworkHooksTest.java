/*
 * Tests NetworkHooks.openScreen on a class_3222. The menu from the provider becomes field_7512,
 * and the position written to sentOpeningData rebuilds an equal position through the
 * ExtendedScreenHandlerType's factory. The overload without a position leaves nothing to read.
 */
package alabaster.crabbersdelight.fabric.network;

import static org.junit.jupiter.api.Assertions.*;

import alabaster.crabbersdelight.fabric.menu.IForgeMenuType;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3908;

import org.junit.jupiter.api.Test;

class NetworkHooksTest {
    static class TrapMenu extends class_1703 {
        final class_2338 pos;

        TrapMenu(class_2338 pos) {
            this.pos = pos;
        }
    }

    @Test
    void openScreenCarriesTheOpeningDataToTheClientMenu() {
        // The factory reads the position back with method_10811, so openScreen must write it in
        // the matching form.
        ExtendedScreenHandlerType<TrapMenu> type = (ExtendedScreenHandlerType<TrapMenu>) IForgeMenuType.create((id, inventory, data) -> new TrapMenu(data.method_10811()));
        class_2338 pos = new class_2338(4, 5, 6);
        class_3908 provider = new class_3908() {
            public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
                return new TrapMenu(pos);
            }

            public class_2561 method_5476() {
                return class_2561.method_43471("container.crabbersdelight.trap");
            }
        };
        class_3222 player = new class_3222(new class_3218());
        NetworkHooks.openScreen(player, provider, pos);
        assertSame(pos, ((TrapMenu) player.field_7512).pos);
        assertEquals(pos, type.create(1, new class_1661(), player.sentOpeningData).pos);
        // Fully read, so openScreen wrote the position and nothing else.
        assertFalse(player.sentOpeningData.isReadable());

        NetworkHooks.openScreen(player, provider);
        assertFalse(player.sentOpeningData.isReadable());
    }
}
