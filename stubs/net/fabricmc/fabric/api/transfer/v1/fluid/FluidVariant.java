// Stand-in for Fabric API's FluidVariant: a fluid with its NBT, without an amount.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import javax.annotation.Nullable;

import net.minecraft.class_2487;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

public record FluidVariant(class_3611 getFluid, @Nullable class_2487 getNbt) {
	public static FluidVariant blank() {
		return new FluidVariant(class_3612.field_15906, null);
	}

	public static FluidVariant of(class_3611 fluid, @Nullable class_2487 nbt) {
		return new FluidVariant(fluid, nbt == null ? null : nbt.method_10553());
	}

	public boolean isBlank() {
		return getFluid == class_3612.field_15906;
	}
}
