// Stand-in for Minecraft's BlockState (class_2680): a block and its property values, compared by content.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Comparable<?>> values) {
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
		return (T) values.get(property);
	}

	/**
	 * A property the state lacks is added here, whereas Minecraft throws IllegalArgumentException.
	 */
	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return new class_2680(method_26204, changed);
	}
}
