// Stand-in for Minecraft's Identifier (class_2960): a namespace and a path, checked for legal characters.
package net.minecraft;

import java.util.regex.Pattern;

import javax.annotation.Nullable;

public record class_2960(String method_12836, String method_12832) {
	private static final Pattern NAMESPACE = Pattern.compile("[a-z0-9_.-]+");
	private static final Pattern PATH = Pattern.compile("[a-z0-9/._-]+");

	public class_2960 {
		if (!NAMESPACE.matcher(method_12836).matches() || !PATH.matcher(method_12832).matches())
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in identifier: " + method_12836 + ":" + method_12832);
	}

	/** Parses {@code namespace:path}; without a colon the namespace is {@code minecraft}. */
	public class_2960(String id) {
		this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}

	@Nullable
	public static class_2960 method_12829(String id) {
		try {
			return new class_2960(id);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		return method_12836 + ":" + method_12832;
	}
}
