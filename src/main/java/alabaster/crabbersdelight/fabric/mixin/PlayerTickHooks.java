/*
 * Posts a player tick event with phase START at the head of class_1657's method_5773 and one with
 * phase END at its tail, on the shared MinecraftForge bus. StartTest shows these nest inside the
 * level tick's pair.
 */
package alabaster.crabbersdelight.fabric.mixin;

import alabaster.crabbersdelight.fabric.MinecraftForge;
import alabaster.crabbersdelight.fabric.event.TickEvent;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Posts Forge's player tick events around each player tick. */
@Mixin(class_1657.class)
public abstract class PlayerTickHooks {
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void delightful$tickStart(CallbackInfo ci) {
        // The player passed on is this mixed-in instance, cast through Object.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (class_1657) (Object) this));
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void delightful$tickEnd(CallbackInfo ci) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, (class_1657) (Object) this));
    }
}
