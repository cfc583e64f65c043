// Stand-in for Minecraft's Fluids (class_3612): the empty fluid, registered as minecraft:empty.
package net.minecraft;

public final class class_3612 {
	public static final class_3611 field_15906 = class_2378.method_10230(class_7923.field_41173, new class_2960("empty"), new class_3611());

	private class_3612() {
	}
}
