package alabaster.crabbersdelight.fabric.mixin;

import alabaster.crabbersdelight.fabric.food.LazyFoodEffects;
import alabaster.crabbersdelight.fabric.food.LazyFoodEffectsBuilder;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1293;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4174.class)
public abstract class FoodPropertiesHooks implements LazyFoodEffects {

    /**
     * The deferred effect list, or {@code null} for foods built the normal eager way.
     */
    @Unique
    private List<Pair<Supplier<class_1293>, Float>> delightful$lazy;

    @Override
    public List<Pair<Supplier<class_1293>, Float>> delightful$lazyEffects() {
        return delightful$lazy;
    }

    @Override
    public void delightful$setLazyEffects(List<Pair<Supplier<class_1293>, Float>> effects) {
        this.delightful$lazy = effects;
    }

    /**
     * When deferred effects are present, the effect list is built from their suppliers on every read
     * instead of returning the stored eager list.
     */
    @Inject(method = "method_19235", at = @At("HEAD"), cancellable = true)
    private void delightful$resolveLazyEffects(CallbackInfoReturnable<List<Pair<class_1293, Float>>> cir) {
        if (delightful$lazy != null) {
            // Built again on every read, so each supplier is asked when the effects are used
            // rather than when the food was built.
            List<Pair<class_1293, Float>> resolved = new ArrayList<>(delightful$lazy.size());
            for (Pair<Supplier<class_1293>, Float> pair : delightful$lazy) {
                // A null supplier gives a null effect instead of throwing; the probability is
                // passed through unchanged.
                resolved.add(Pair.of(pair.getFirst() == null ? null : pair.getFirst().get(), pair.getSecond()));
            }
            cir.setReturnValue(resolved);
        }
    }

    /**
     * The builder. Every effect added to it is recorded in order - eager ones wrapped in a supplier, deferred
     * ones from {@code effect(Supplier, float)} as given - and the list is attached to the built food only if
     * at least one deferred effect was added.
     */
    @Mixin(class_4174.class_4175.class)
    public abstract static class BuilderHooks implements LazyFoodEffectsBuilder {

        /**
         * Every effect added to this builder, eager or deferred, in the order it was added.
         */
        @Unique
        private final List<Pair<Supplier<class_1293>, Float>> delightful$all = new ArrayList<>();

        @Unique
        private boolean delightful$hasLazy = false;

        @Override
        public class_4174.class_4175 effect(Supplier<class_1293> effect, float probability) {
            this.delightful$all.add(Pair.of(effect, probability));
            // One deferred effect is enough for the whole recorded list, eager entries included,
            // to replace the eager list on reads.
            this.delightful$hasLazy = true;
            return (class_4174.class_4175) (Object) this;
        }

        @Inject(method = "method_19239(Lnet/minecraft/class_1293;F)Lnet/minecraft/class_4174$class_4175;", at = @At("TAIL"))
        private void delightful$recordEager(class_1293 effect, float probability, CallbackInfoReturnable<class_4174.class_4175> cir) {
            // Eager effects are recorded too, after vanilla has stored them, so the combined list
            // keeps the order the effects were added in.
            this.delightful$all.add(Pair.of(() -> effect, probability));
        }

        @Inject(method = "method_19242", at = @At("RETURN"))
        private void delightful$attachLazy(CallbackInfoReturnable<class_4174> cir) {
            // With no deferred effect nothing is attached, so the food stays on the eager path and
            // its field stays null.
            if (this.delightful$hasLazy) {
                ((LazyFoodEffects) cir.getReturnValue()).delightful$setLazyEffects(List.copyOf(this.delightful$all));
            }
        }
    }
}
