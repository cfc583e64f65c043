// Stand-in for Minecraft's DispenserBlock (class_2315): its facing, and the dispense behaviour of each item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2248 {
	public static final class_2769<class_2350> field_10918 = new class_2769<>();
	private static final Map<class_1792, class_2357> BEHAVIORS = new HashMap<>();

	public static void method_10009(class_1792 item, class_2357 behavior) {
		BEHAVIORS.put(item, behavior);
	}

	/** Dispenses the stack by the behaviour registered for its item; the dispenser keeps what comes back. */
	public static class_1799 dispense(class_2342 source, class_1799 stack) {
		class_2357 behavior = BEHAVIORS.get(stack.method_7909());
		return behavior == null ? stack : behavior.dispense(source, stack);
	}
}
