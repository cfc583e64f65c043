package alabaster.crabbersdelight.fabric.common;

import io.github.fabricators_of_create.porting_lib.attributes.PortingLibAttributes;

import java.util.function.Supplier;

import net.minecraft.class_1320;
import net.minecraft.class_1324;

/**
 * Stand-in for the {@code ForgeMod} reach attributes, mapped onto the attributes PortingLib
 * registers.
 */
public final class ForgeMod {

	/** The block-interaction reach attribute, resolved lazily. */
	public static final Supplier<class_1320> BLOCK_REACH = () -> PortingLibAttributes.BLOCK_REACH;
	/** The entity-interaction reach attribute, resolved lazily. */
	public static final Supplier<class_1320> ENTITY_REACH = () -> PortingLibAttributes.ENTITY_REACH;

	/**
	 * forgeValue adds these bases to the instance's value, so that value acts as an offset from
	 * them.
	 */
	public static final double BLOCK_REACH_BASE = 4.5;
	public static final double ENTITY_REACH_BASE = 3.0;

	/**
	 * Returns the reach base matching the instance's attribute (block reach or otherwise entity
	 * reach) plus the instance's current value.
	 */
	public static double forgeValue(class_1324 instance) {
		// Identity check against PortingLib's block reach. Any other attribute gets the entity
		// base. Example: block reach with value 0.5 gives 4.5 + 0.5 = 5.0.
		double base = instance.method_6198() == PortingLibAttributes.BLOCK_REACH ? BLOCK_REACH_BASE : ENTITY_REACH_BASE;
		return base + instance.method_6194();
	}

	private ForgeMod() {
	}
}
