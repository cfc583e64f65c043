/*
 * Checks that the palm tree grower picks the palm configured-feature key and that the crab trap
 * state serialises by its name.
 */
package alabaster.crabbersdelight.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import alabaster.crabbersdelight.common.block.state.CrabTrapStates;
import alabaster.crabbersdelight.common.worldgen.tree.PalmTreeGrower;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class ContentTest {
    @Test
    void palmSaplingsGrowThePalmConfiguredFeature() {
        // An anonymous subclass lets the test call method_11430 directly. The null and false
        // arguments can only pass if this grower does not rely on them.
        class_5321<class_2975<?, ?>> key = new PalmTreeGrower() {
            class_5321<class_2975<?, ?>> pick() {
                return method_11430(null, false);
            }
        }.pick();
        assertEquals(new class_2960("crabbersdelight", "palm"), key.method_29177());
        assertEquals(class_7924.field_41239.method_29177(), key.method_41185());
    }

    @Test
    void crabTrapStateSerialisesByName() {
        assertEquals("surrounded", CrabTrapStates.SURROUNDED.method_15434());
    }
}
