/*
 * Checks that spawn placements registered through the Forge-style event reach vanilla's placement
 * table. It also checks that entity reach is Porting Lib's attribute and that forgeValue reports
 * the expected totals.
 */
package alabaster.crabbersdelight.fabric;

import static org.junit.jupiter.api.Assertions.*;

import alabaster.crabbersdelight.fabric.common.ForgeMod;
import alabaster.crabbersdelight.fabric.event.entity.SpawnPlacementRegisterEvent;

import io.github.fabricators_of_create.porting_lib.attributes.PortingLibAttributes;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_1324;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import org.junit.jupiter.api.Test;

class EntityHooksTest {
    @Test
    void spawnPlacementsAreRegisteredWithVanilla() {
        class_1299<class_1308> crab = new class_1299<>(class_1308::new);
        // The predicate decides by height alone, so y 64 passes and y 10 fails in the checks
        // below.
        new SpawnPlacementRegisterEvent().register(crab, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203,
                (type, world, reason, pos, random) -> pos.y() > 60, SpawnPlacementRegisterEvent.Operation.REPLACE);
        assertEquals(class_1317.class_1319.field_6317, class_1317.getLocation(crab));
        assertTrue(class_1317.canSpawn(crab, new class_3218(), class_3730.field_16470, new class_2338(0, 64, 0), null));
        assertFalse(class_1317.canSpawn(crab, new class_3218(), class_3730.field_16470, new class_2338(0, 10, 0), null));
    }

    @Test
    void reachValuesAddTheMatchingBase() {
        // Entity reach is not a new attribute but the very same object that Porting Lib provides.
        assertSame(PortingLibAttributes.ENTITY_REACH, ForgeMod.ENTITY_REACH.get());
        class_1324 blockReach = new class_1324(ForgeMod.BLOCK_REACH.get());
        // forgeValue must give 5.0 for block reach after method_6192(0.5), and 3.0 for an entity
        // reach instance that was left untouched.
        blockReach.method_6192(0.5);
        assertEquals(5.0, ForgeMod.forgeValue(blockReach));
        assertEquals(3.0, ForgeMod.forgeValue(new class_1324(ForgeMod.ENTITY_REACH.get())));
    }
}
