// Stand-in for Minecraft's Blocks (class_2246): air, the state of every unset position.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = new class_2248();

	private class_2246() {
	}
}
