/*
 * Replaces the single call in class_3225's method_14262 to the held stack's method_7981 with
 * BlockPlaceCapture.useOn, handing the original call over as a supplier.
 */
package alabaster.crabbersdelight.fabric.mixin;

import alabaster.crabbersdelight.fabric.event.level.BlockPlaceCapture;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Runs the server's use of a held stack on a block inside {@link BlockPlaceCapture#useOn}. */
@Mixin(class_3225.class)
public abstract class UseOnHooks {
    @Redirect(method = "method_14262", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/class_1799;method_7981(Lnet/minecraft/class_1838;)Lnet/minecraft/class_1269;"))
    private class_1269 delightful$captureUseOn(class_1799 stack, class_1838 context) {
        // The original call runs only if useOn invokes the supplier, and whatever useOn returns
        // becomes the result of the call.
        return BlockPlaceCapture.useOn(context, () -> stack.method_7981(context));
    }
}
