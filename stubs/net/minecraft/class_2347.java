// Stand-in for Minecraft's ItemDispenserBehavior (class_2347).
package net.minecraft;

public abstract class class_2347 implements class_2357 {
	/**
	 * No sound or particles here, unlike Minecraft.
	 */
	@Override
	public final class_1799 dispense(class_2342 source, class_1799 stack) {
		return method_10135(source, stack);
	}

	protected abstract class_1799 method_10135(class_2342 source, class_1799 stack);
}
