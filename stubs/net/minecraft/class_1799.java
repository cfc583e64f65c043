// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and an optional NBT tag.
package net.minecraft;

import javax.annotation.Nullable;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

	private final class_1792 item;
	private int count;
	@Nullable
	private class_2487 nbt;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		return item == class_1802.field_8162 || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		method_7939(count - amount);
	}

	@Nullable
	public class_2487 method_7969() {
		return nbt;
	}

	public void method_7980(@Nullable class_2487 nbt) {
		this.nbt = nbt;
	}

	/**
	 * An empty stack copies to a new stack here, not to the shared empty stack as in Minecraft.
	 */
	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.nbt = nbt == null ? null : nbt.method_10553();
		return copy;
	}

	public class_1269 method_7981(class_1838 context) {
		return method_7909().method_7884(context);
	}
}
