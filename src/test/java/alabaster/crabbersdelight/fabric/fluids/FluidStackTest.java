/*
 * Tests FluidStack's three round trips: through class_2487 NBT, through a class_2540 packet and
 * through a FluidVariant. Each must keep the fluid, amount and tag. It also fixes the arithmetic
 * and equality rules, that EMPTY is a shared, immutable instance, and that malformed NBT loads as
 * EMPTY instead of throwing.
 */
package alabaster.crabbersdelight.fabric.fluids;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class FluidStackTest {
    static final class_3611 BRINE = class_2378.method_10230(class_7923.field_41173, new class_2960("crabbersdelight", "brine"), new class_3611());

    /**
     * A new tag on every call, so the assertions compare tags by content, not identity.
     */
    static class_2487 salty() {
        class_2487 tag = new class_2487();
        tag.method_10569("salt", 3);
        return tag;
    }

    @Test
    void nbtPacketAndVariantRoundTripsKeepFluidAmountAndTag() {
        FluidStack stack = new FluidStack(BRINE, 250, salty());
        FluidStack loaded = FluidStack.loadFluidStackFromNBT(stack.writeToNBT(new class_2487()));
        assertEquals(stack, loaded);
        assertEquals(salty(), loaded.getTag());

        class_2540 buf = new class_2540();
        stack.writeToPacket(buf);
        // Both stacks share one buffer, so reads must consume exactly the bytes each write
        // produced, in order. EMPTY must read back as the very EMPTY instance, and nothing may be
        // left over.
        FluidStack.EMPTY.writeToPacket(buf);
        assertEquals(stack, FluidStack.readFromPacket(buf));
        assertSame(FluidStack.EMPTY, FluidStack.readFromPacket(buf));
        assertFalse(buf.isReadable());

        // The variant carries no amount, so fromVariant is given 250 separately.
        assertEquals(stack, FluidStack.fromVariant(stack.toVariant(), 250));
        assertEquals("block.crabbersdelight.brine", stack.getTranslationKey());
        assertEquals(class_2561.method_43471("block.crabbersdelight.brine"), stack.getDisplayName());
    }

    @Test
    void emptinessAndEqualityRules() {
        FluidStack stack = new FluidStack(BRINE, 100);
        // Shrinking is not clamped: 100 - 250 leaves -150, which counts as empty. getFluid then
        // reports class_3612.field_15906, while getRawFluid keeps BRINE. Growing by 300 gives -150
        // + 300 = 150.
        stack.shrink(250);
        assertTrue(stack.isEmpty());
        assertSame(class_3612.field_15906, stack.getFluid());
        assertSame(BRINE, stack.getRawFluid());
        stack.grow(300);
        assertEquals(150, stack.getAmount());
        // EMPTY is shared, so its mutators throw IllegalStateException rather than change every
        // empty stack.
        assertThrows(IllegalStateException.class, () -> FluidStack.EMPTY.setAmount(1));
        assertThrows(IllegalStateException.class, FluidStack.EMPTY::getOrCreateTag);
        // An amount of 0 gives EMPTY even for a real fluid.
        assertSame(FluidStack.EMPTY, FluidStack.fromVariant(FluidVariant.of(BRINE, null), 0));
        assertTrue(new FluidStack(BRINE, 500).containsFluid(new FluidStack(BRINE, 200)));
        // The same fluid and amount are still unequal when only one stack has a tag.
        assertFalse(new FluidStack(BRINE, 500).isFluidEqual(new FluidStack(BRINE, 500, salty())));
    }

    @Test
    void unreadableNbtLoadsAsEmpty() {
        // A null tag, an unparsable id and an unregistered id all give EMPTY. A "Tag" that is not
        // a compound only drops the tag; the stack itself still loads.
        assertSame(FluidStack.EMPTY, FluidStack.loadFluidStackFromNBT(null));
        class_2487 nbt = new class_2487();
        nbt.method_10582("FluidName", "Not an id");
        assertSame(FluidStack.EMPTY, FluidStack.loadFluidStackFromNBT(nbt));
        nbt.method_10582("FluidName", "crabbersdelight:unknown");
        assertSame(FluidStack.EMPTY, FluidStack.loadFluidStackFromNBT(nbt));
        nbt.method_10582("FluidName", "crabbersdelight:brine");
        nbt.method_10582("Tag", "not a compound");
        assertFalse(FluidStack.loadFluidStackFromNBT(nbt).hasTag());
    }
}
