// Stand-in for Minecraft's SpawnRestriction (class_1317): where and when each entity type may spawn.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
	private record Entry(class_1319 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {
	}

	private static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

	public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
		if (RESTRICTIONS.putIfAbsent(type, new Entry(location, heightmap, predicate)) != null)
			throw new IllegalStateException("Duplicate spawn restriction for " + type);
	}

	/**
	 * An unregistered type throws a NullPointerException here, whereas Minecraft returns the
	 * no-restrictions location.
	 */
	public static class_1319 getLocation(class_1299<?> type) {
		return RESTRICTIONS.get(type).location();
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_1297> boolean canSpawn(class_1299<T> type, class_1937 world, class_3730 reason, class_2338 pos, class_5819 random) {
		Entry entry = RESTRICTIONS.get(type);
		return entry == null || ((class_4306<T>) entry.predicate()).test(type, world, reason, pos, random);
	}

	public enum class_1319 {
		field_6317
	}

	public interface class_4306<T extends class_1297> {
		boolean test(class_1299<T> type, class_1937 world, class_3730 reason, class_2338 pos, class_5819 random);
	}
}
