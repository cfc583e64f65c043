package alabaster.crabbersdelight.fabric.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2315;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2357;
import net.minecraft.class_3730;
import net.minecraft.class_5712;

/**
 * Spawn egg taking its entity type from a supplier. Every instance is remembered so that
 * {@link #registerDispenseBehaviors} can give all of them a dispenser behaviour.
 *
 * <p>The dispense behaviour spawns the entity in front of the dispenser; if spawning throws,
 * the error is logged and an empty stack is returned. On success the stack shrinks by one and
 * an entity-place game event is emitted.
 */
public class ForgeSpawnEggItem extends class_1826 {
	/**
	 * Filled by the constructor. Eggs created after registerDispenseBehaviors has run get no
	 * dispenser behaviour.
	 */
	private static final List<ForgeSpawnEggItem> MOD_EGGS = new ArrayList<>();

	public ForgeSpawnEggItem(Supplier<? extends class_1299<? extends class_1308>> type, int backgroundColor,
			int highlightColor, class_1792.class_1793 properties) {
		// The supplier is read immediately, so the entity type must exist before the egg is
		// constructed.
		super(type.get(), backgroundColor, highlightColor, properties);
		MOD_EGGS.add(this);
	}

	public static void registerDispenseBehaviors() {
		// One behaviour instance is shared by all eggs; it takes the entity type from each
		// dispensed stack.
		class_2347 behavior = new class_2347() {
			@Override
			protected class_1799 method_10135(class_2342 source, class_1799 stack) {
				class_2350 face = source.method_10120().method_11654(class_2315.field_10918);
				// The cast holds because this behaviour is registered only for ForgeSpawnEggItem
				// instances.
				class_1299<?> type = ((class_1826) stack.method_7909()).method_8015(stack.method_7969());
				try {
					// Spawns in the block the dispenser faces. The flag is false only when the
					// dispenser faces up.
					type.method_5894(source.method_10207(), stack, null,
							source.method_10122().method_10093(face), class_3730.field_16470, face != class_2350.field_11036, false);
				} catch (Exception exception) {
					class_2357.field_34020.error("Error while dispensing spawn egg from dispenser at {}", source.method_10122(), exception);
					// On failure the whole stack is replaced by an empty stack.
					return class_1799.field_8037;
				}
				// Shrinks only after a successful spawn.
				stack.method_7934(1);
				source.method_10207().method_43276(class_5712.field_28738, source.method_10122(), class_5712.class_7397.method_43287(source.method_10120()));
				return stack;
			}
		};
		// Must run after every egg has been constructed.
		for (ForgeSpawnEggItem egg : MOD_EGGS) {
			class_2315.method_10009(egg, behavior);
		}
	}
}
