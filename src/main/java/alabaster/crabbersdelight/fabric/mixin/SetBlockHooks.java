/*
 * Reports each call of class_1937's method_8652 that returns true to BlockPlaceCapture, passing
 * the level and the position.
 */
package alabaster.crabbersdelight.fabric.mixin;

import alabaster.crabbersdelight.fabric.event.level.BlockPlaceCapture;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Tells {@link BlockPlaceCapture} of every block that a set-block call changed. */
@Mixin(class_1937.class)
public abstract class SetBlockHooks {
    /**
     * RETURN injects before every return of the method. The handler must take all of the target's
     * parameters even though only pos is used.
     */
    @Inject(method = "method_8652", at = @At("RETURN"))
    private void delightful$blockChanged(class_2338 pos, class_2680 state, int flags, CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValueZ())
            BlockPlaceCapture.blockChanged((class_1937) (Object) this, pos);
    }
}
