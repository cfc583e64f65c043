/*
 * Tests that supplier effects added through LazyFoodEffectsBuilder follow the method_19239 effects
 * in method_19235. Each read calls the supplier again. A food built without them keeps
 * delightful$lazyEffects null.
 */
package alabaster.crabbersdelight.fabric.food;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_4174;

import org.junit.jupiter.api.Test;

class LazyFoodEffectsTest {
    @Test
    void deferredEffectsAreAskedForOnEveryReadAfterEagerOnes() {
        class_1293 eager = new class_1293();
        List<class_1293> made = new ArrayList<>();
        class_4174.class_4175 builder = new class_4174.class_4175().method_19239(eager, 1.0F);
        ((LazyFoodEffectsBuilder) builder).effect(() -> {
            made.add(new class_1293());
            return made.get(made.size() - 1);
        }, 0.5F);
        class_4174 food = builder.method_19242();
        List<Pair<class_1293, Float>> effects = food.method_19235();
        assertEquals(List.of(Pair.of(eager, 1.0F), Pair.of(made.get(0), 0.5F)), effects);
        // The second read called the supplier again, so made now holds two effects, and index 1 of
        // the new list is the newer one.
        assertSame(food.method_19235().get(1).getFirst(), made.get(1));
    }

    @Test
    void aFoodWithOnlyEagerEffectsKeepsTheEagerList() {
        class_1293 eager = new class_1293();
        class_4174 food = new class_4174.class_4175().method_19239(eager, 1.0F).method_19242();
        assertNull(((LazyFoodEffects) food).delightful$lazyEffects());
        assertEquals(List.of(Pair.of(eager, 1.0F)), food.method_19235());
    }
}
