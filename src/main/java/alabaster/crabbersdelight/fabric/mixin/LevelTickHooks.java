/*
 * Posts a level tick event with phase START at the head of class_3218's method_18765 and one with
 * phase END at its tail. Both go on the shared MinecraftForge bus, so listeners see each tick
 * between the two phases.
 */
package alabaster.crabbersdelight.fabric.mixin;

import alabaster.crabbersdelight.fabric.MinecraftForge;
import alabaster.crabbersdelight.fabric.event.TickEvent;

import java.util.function.BooleanSupplier;

import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Posts Forge's level tick events around each server level tick. */
@Mixin(class_3218.class)
public abstract class LevelTickHooks {
    @Inject(method = "method_18765", at = @At("HEAD"))
    private void delightful$tickStart(BooleanSupplier shouldKeepTicking, CallbackInfo ci) {
        // The double cast through Object is needed because the mixin class is not itself a subtype
        // of the level class.
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, (class_1937) (Object) this));
    }

    @Inject(method = "method_18765", at = @At("TAIL"))
    private void delightful$tickEnd(BooleanSupplier shouldKeepTicking, CallbackInfo ci) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, (class_1937) (Object) this));
    }
}
