package alabaster.crabbersdelight.fabric.food;

import java.util.function.Supplier;

import net.minecraft.class_1293;
import net.minecraft.class_4174;

/**
 * Implemented on the food builder by the {@code FoodPropertiesHooks$BuilderHooks} mixin: adds an effect
 * that is only made, by its supplier, when the food's effects are read.
 */
public interface LazyFoodEffectsBuilder {
    class_4174.class_4175 effect(Supplier<class_1293> effect, float probability);
}
