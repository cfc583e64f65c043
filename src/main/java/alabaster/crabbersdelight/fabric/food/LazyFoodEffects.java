package alabaster.crabbersdelight.fabric.food;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1293;

/**
 * Implemented on every food by the {@code FoodPropertiesHooks} mixin: the effects it reads from
 * suppliers, or {@code null} for a food built the eager way.
 */
public interface LazyFoodEffects {
    List<Pair<Supplier<class_1293>, Float>> delightful$lazyEffects();

    void delightful$setLazyEffects(List<Pair<Supplier<class_1293>, Float>> effects);
}
