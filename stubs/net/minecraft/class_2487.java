// Stand-in for Minecraft's NbtCompound (class_2487): named int, string and compound values, compared by content.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public void method_10566(String key, class_2487 value) {
		values.put(key, value);
	}

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	/** Whether the key holds a value of the NBT type id: 3 int, 8 string, 10 compound. */
	public boolean method_10573(String key, int type) {
		// Minecraft also matches any numeric value when the type id is 99, but this stub matches
		// only the exact ids 3, 8 and 10.
		Object value = values.get(key);
		return type == (value instanceof Integer ? 3 : value instanceof String ? 8 : value instanceof class_2487 ? 10 : 0);
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	public int method_10550(String key) {
		return values.get(key) instanceof Integer value ? value : 0;
	}

	public class_2487 method_10562(String key) {
		return values.get(key) instanceof class_2487 value ? value : new class_2487();
	}

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		values.forEach((key, value) -> copy.values.put(key, value instanceof class_2487 nbt ? nbt.method_10553() : value));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2487 nbt && values.equals(nbt.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
