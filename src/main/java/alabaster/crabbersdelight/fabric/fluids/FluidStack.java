/*
 * Holds a fluid, an int amount and an optional compound tag as a mutable value, and converts it to
 * and from FluidVariant, NBT compounds and network buffers. A stack counts as empty when its fluid
 * is class_3612.field_15906 or its amount is zero or less. In that case getFluid and getAmount
 * report that fluid and 0, while getRawFluid, copy and both writers keep the stored values. The
 * loaders and fromVariant return the shared EMPTY for blank or unusable input.
 */
package alabaster.crabbersdelight.fabric.fluids;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariantAttributes;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_7923;

/** Stand-in for Forge's FluidStack as a Fabric value type: a fluid, a millibucket amount, and an
 *  optional NBT tag. */
public class FluidStack {
    /**
     * Shared instance whose fluid is the empty fluid, so setAmount, setTag, grow and shrink all
     * throw on it.
     */
    public static final FluidStack EMPTY = new FluidStack(class_3612.field_15906, 0);

    /**
     * Never null, because the main constructor puts class_3612.field_15906 in place of a null
     * fluid.
     */
    private final class_3611 fluid;
    private int amount;
    @Nullable
    private class_2487 tag;

    public FluidStack(class_3611 fluid, int amount) {
        this(fluid, amount, null);
    }

    public FluidStack(class_3611 fluid, int amount, @Nullable class_2487 tag) {
        this.fluid = fluid == null ? class_3612.field_15906 : fluid;
        this.amount = amount;
        this.tag = tag == null ? null : tag.method_10553();
    }

    /**
     * Reuses copyFrom's raw fluid and tag with a new amount, so a 1000 mB stack and 250 give 250
     * mB of the same fluid.
     */
    public FluidStack(FluidStack copyFrom, int amount) {
        this(copyFrom.fluid, amount, copyFrom.tag);
    }

    /**
     * An amount of 0 or less makes this report the empty fluid even though the stored fluid is
     * kept.
     */
    public class_3611 getFluid() {
        return isEmpty() ? class_3612.field_15906 : fluid;
    }

    public class_3611 getRawFluid() {
        return fluid;
    }

    /** Amount in millibuckets. Returns 0 on an empty stack. */
    public int getAmount() {
        return isEmpty() ? 0 : amount;
    }

    /**
     * Checks only the stored fluid, so a stack drained to 0 can be refilled, and negative amounts
     * are stored as given.
     */
    public void setAmount(int amount) {
        if (this.fluid == class_3612.field_15906)
            throw new IllegalStateException("Cannot set the amount of an empty FluidStack");
        this.amount = amount;
    }

    /**
     * Adds to the stored amount, not getAmount, so growing -50 by 100 stores 50.
     */
    public void grow(int amount) {
        setAmount(this.amount + amount);
    }

    /**
     * May go below zero: 100 shrunk by 250 stores -150, which isEmpty then treats as empty.
     */
    public void shrink(int amount) {
        setAmount(this.amount - amount);
    }

    public boolean isEmpty() {
        return fluid == class_3612.field_15906 || amount <= 0;
    }

    @Nonnull
    public FluidStack copy() {
        // Keeps the raw fluid and amount, so a copy of a drained stack still holds its fluid.
        return new FluidStack(fluid, amount, tag);
    }

    /** Returns the stored tag itself, not a copy. */
    @Nullable
    public class_2487 getTag() { return this.tag; }

    /**
     * Stores the given object as is, and null removes the tag.
     */
    public void setTag(@Nullable class_2487 tag) {
        if (fluid == class_3612.field_15906)
            throw new IllegalStateException("Cannot set the tag of an empty FluidStack");
        this.tag = tag;
    }

    public boolean hasTag() { return tag != null; }

    /** Ensures that there is a tag and returns it. */
    public class_2487 getOrCreateTag() {
        // On a stack of the empty fluid, setTag throws here instead of creating a tag.
        if (this.tag == null)
            setTag(new class_2487());
        return tag;
    }

    /** Returns true if the FluidStack contains the same fluid and tag, ignoring amount. */
    public boolean isFluidEqual(@Nonnull FluidStack other) {
        // Compares getFluid, so two tagless empty stacks match whatever fluids they store.
        return this.getFluid() == other.getFluid() && isFluidStackTagEqual(other);
    }

    /** Checks if the tag keys and values of two fluidstacks are equal. If both don't have a tag, it considers it equal. */
    private boolean isFluidStackTagEqual(FluidStack other) {
        return tag == null ? other.tag == null : other.tag != null && tag.equals(other.tag);
    }

    /** Same fluid and tag, and at least the other stack's amount. */
    public boolean containsFluid(@Nonnull FluidStack other) {
        // Compares stored amounts: 500 mB contains 250 mB of the same fluid and tag, but not 750.
        return isFluidEqual(other) && this.amount >= other.amount;
    }

    /** Gives the localisable name for this FluidStack. */
    public class_2561 getDisplayName() { return FluidVariantAttributes.getName(toVariant()); }

    public FluidVariant toVariant() {
        // The amount is not carried, which is why fromVariant takes it separately.
        return isEmpty() ? FluidVariant.blank() : FluidVariant.of(fluid, tag);
    }

    public static FluidStack fromVariant(FluidVariant variant, int millibuckets) {
        if (variant.isBlank() || millibuckets <= 0)
            return EMPTY;
        return new FluidStack(variant.getFluid(), millibuckets, variant.getNbt());
    }

    /** Gives the translation key of the fluid's block. */
    public String getTranslationKey() {
        // An id with namespace ns and path p gives "block.ns.p".
        class_2960 id = class_7923.field_41173.method_10221(getFluid());
        return "block." + id.method_12836() + "." + id.method_12832();
    }

    /** Writes the fluid id, amount and tag; read back by {@link #loadFluidStackFromNBT(class_2487)}. */
    @Nonnull
    public class_2487 writeToNBT(@Nonnull class_2487 nbt) {
        // Raw fluid and amount are written, but a stored amount of 0 loads back as empty.
        nbt.method_10582("FluidName", class_7923.field_41173.method_10221(this.getRawFluid()).toString());
        nbt.method_10569("Amount", amount);
        if (tag != null)
            nbt.method_10566("Tag", tag);
        return nbt;
    }

    @Nonnull
    public static FluidStack loadFluidStackFromNBT(@Nullable class_2487 nbt) {
        // A null compound, a missing FluidName, an unparsable id or the empty fluid each give
        // EMPTY.
        if (nbt == null || !nbt.method_10545("FluidName"))
            return FluidStack.EMPTY;

        class_2960 id = class_2960.method_12829(nbt.method_10558("FluidName"));
        if (id == null) return FluidStack.EMPTY;
        final class_3611 fluid = class_7923.field_41173.method_10223(id);
        if (fluid == class_3612.field_15906)
            return FluidStack.EMPTY;
        FluidStack fluidStack = new FluidStack(fluid, nbt.method_10550("Amount"));
        // Type 10 is the NBT compound type, and the tag is assigned directly without passing
        // through setTag or the constructor.
        if (nbt.method_10573("Tag", 10))
            fluidStack.tag = nbt.method_10562("Tag");

        return fluidStack;
    }

    public void writeToPacket(class_2540 buf) {
        // Fields go in the order fluid, amount, tag, which readFromPacket must follow.
        buf.method_42065(class_7923.field_41173, getRawFluid());
        buf.method_10804(amount);
        buf.method_10794(tag);
    }

    public static FluidStack readFromPacket(class_2540 buf) {
        class_3611 fluid = buf.method_42064(class_7923.field_41173);
        int amount = buf.method_10816();
        class_2487 tag = buf.method_10798();
        // All three fields are read before this check, so the buffer stays aligned even when EMPTY
        // is returned.
        if (fluid == null || fluid == class_3612.field_15906)
            return EMPTY;
        return new FluidStack(fluid, amount, tag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FluidStack that)) return false;
        // Stored amounts are compared, so amounts 0 and -5 of one fluid differ although both
        // stacks are empty.
        return amount == that.amount && getFluid() == that.getFluid() && isFluidStackTagEqual(that);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getFluid(), amount, tag);
    }

    @Override
    public String toString() {
        return isEmpty() ? "FluidStack.EMPTY" : amount + "mB " + class_7923.field_41173.method_10221(getRawFluid());
    }
}
