/*
 * Checks that a dispensed spawn egg puts its mob in the block the dispenser faces and uses up one
 * egg, and that an egg whose entity factory throws yields the empty stack and spawns nothing. The
 * stub level records the spawned entities and game events that the asserts read.
 */
package alabaster.crabbersdelight.fabric.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_5712;

import org.junit.jupiter.api.Test;

class ForgeSpawnEggItemTest {
    static class Crab extends class_1308 {
        Crab(class_1299<Crab> type, class_1937 world) {
            super(type, world);
        }
    }

    @Test
    void dispensedEggsSpawnInTheFacedBlockAndFailedSpawnsGiveEmpty() {
        ForgeSpawnEggItem egg = new ForgeSpawnEggItem(() -> new class_1299<>(Crab::new), 0, 0, new class_1792.class_1793());
        ForgeSpawnEggItem broken = new ForgeSpawnEggItem(() -> new class_1299<Crab>((type, world) -> {
            throw new IllegalStateException("no crab here");
        }), 0, 0, new class_1792.class_1793());
        ForgeSpawnEggItem.registerDispenseBehaviors();
        class_3218 level = new class_3218();
        // The dispenser sits at (0, 64, 0), and each crab is expected one block toward negative z,
        // at (0, 64, -1).
        class_2342 dispenser = new class_2342(level, new class_2338(0, 64, 0),
                new class_2315().method_9564().method_11657(class_2315.field_10918, class_2350.field_11043));

        // The leftover from dispensing a stack of two is dispensed again, so a count of 0 with two
        // entities means each spawn used one egg.
        class_1799 eggs = class_2315.dispense(dispenser, class_2315.dispense(dispenser, new class_1799(egg, 2)));
        assertEquals(0, eggs.method_7947());
        assertEquals(2, level.entities.size());
        for (class_1297 crab : level.entities) {
            assertInstanceOf(Crab.class, crab);
            assertEquals(new class_2338(0, 64, -1), crab.method_24515());
        }
        assertEquals(List.of(class_5712.field_28738, class_5712.field_28738), level.gameEvents);

        // An egg whose factory throws must return the shared empty-stack constant itself and leave
        // the entity count at two.
        assertSame(class_1799.field_8037, class_2315.dispense(dispenser, new class_1799(broken, 1)));
        assertEquals(2, level.entities.size());
    }
}
