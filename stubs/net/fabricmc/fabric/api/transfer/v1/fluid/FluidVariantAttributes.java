// Stand-in for Fabric API's FluidVariantAttributes: a fluid variant's name, translated from its block's key.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class FluidVariantAttributes {
	private FluidVariantAttributes() {
	}

	public static class_2561 getName(FluidVariant variant) {
		class_2960 id = class_7923.field_41173.method_10221(variant.getFluid());
		return class_2561.method_43471("block." + id.method_12836() + "." + id.method_12832());
	}
}
