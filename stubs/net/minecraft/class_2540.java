// Stand-in for Minecraft's PacketByteBuf (class_2540): the values written, read back in the same order.
package net.minecraft;

import java.util.LinkedList;

import javax.annotation.Nullable;

public class class_2540 {
	private final LinkedList<Object> values = new LinkedList<>();

	public boolean isReadable() {
		return !values.isEmpty();
	}

	public class_2540 method_10807(class_2338 pos) {
		values.add(pos);
		return this;
	}

	public class_2338 method_10811() {
		return (class_2338) values.remove();
	}

	public class_2540 method_10804(int value) {
		values.add(value);
		return this;
	}

	public int method_10816() {
		return (Integer) values.remove();
	}

	/** Writes the value's raw id in the registry. */
	public <T> void method_42065(class_2378<T> registry, T value) {
		method_10804(registry.method_10206(value));
	}

	@Nullable
	public <T> T method_42064(class_2378<T> registry) {
		return registry.method_10200(method_10816());
	}

	public class_2540 method_10794(@Nullable class_2487 nbt) {
		values.add(nbt == null ? null : nbt.method_10553());
		return this;
	}

	@Nullable
	public class_2487 method_10798() {
		return (class_2487) values.remove();
	}
}
