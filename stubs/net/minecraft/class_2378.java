// Stand-in for Minecraft's Registry (class_2378): ids and raw ids to values in registration order, and tags.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	/** A defaulted registry answers unknown ids and values with this entry. */
	@Nullable
	private final class_2960 defaultId;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final List<T> byRawId = new ArrayList<>();
	private final Map<class_6862<T>, List<T>> tags = new LinkedHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key, @Nullable class_2960 defaultId) {
		this.key = key;
		this.defaultId = defaultId;
	}

	/**
	 * Registries are never frozen here, while Minecraft's built-in registries reject registrations
	 * after bootstrap.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		if (registry.byId.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration for " + id);
		registry.ids.put(value, id);
		registry.byRawId.add(value);
		return value;
	}

	@Nullable
	public class_2960 method_10221(T value) {
		return ids.getOrDefault(value, defaultId);
	}

	@Nullable
	public T method_10223(@Nullable class_2960 id) {
		T value = byId.get(id);
		return value != null || defaultId == null ? value : byId.get(defaultId);
	}

	public boolean method_10250(class_2960 id) {
		return byId.containsKey(id);
	}

	public Set<Map.Entry<class_5321<T>, T>> method_29722() {
		return byId.entrySet().stream().map(e -> Map.entry(class_5321.method_29179(key, e.getKey()), e.getValue()))
				.collect(Collectors.toCollection(LinkedHashSet::new));
	}

	public class_5321<? extends class_2378<T>> method_30517() {
		return key;
	}

	public Stream<T> method_10220() {
		return byRawId.stream();
	}

	/**
	 * Unknown values give -1 and unknown raw ids give null even in a defaulted registry, where
	 * Minecraft answers with the default entry or its raw id.
	 */
	public int method_10206(T value) {
		return byRawId.indexOf(value);
	}

	@Nullable
	public T method_10200(int rawId) {
		return rawId >= 0 && rawId < byRawId.size() ? byRawId.get(rawId) : null;
	}

	public Stream<class_6862<T>> method_40273() {
		return tags.keySet().stream();
	}

	public Optional<List<T>> method_40266(class_6862<T> tag) {
		return Optional.ofNullable(tags.get(tag));
	}

	/** Replaces the tags, as a data pack reload does. */
	public void method_40257(Map<class_6862<T>, List<T>> tags) {
		this.tags.clear();
		this.tags.putAll(tags);
	}
}
