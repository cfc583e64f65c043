package alabaster.crabbersdelight.fabric.registries;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

/**
 * A narrow stand-in for Forge's {@code IForgeRegistry}: just the read API the ported code uses, implemented
 * over the vanilla registry.
 */
public class IForgeRegistry<T> {

    private final class_2378<T> registry;

    /**
     * Package-private, so only code in this package creates instances, as ForgeRegistries does for
     * each vanilla registry.
     */
    IForgeRegistry(class_2378<T> registry) {
        this.registry = registry;
    }

    /** Forge: the id of a value, or {@code null} if it isn't registered. */
    @Nullable
    public class_2960 getKey(T value) {
        return this.registry.method_10221(value);
    }

    /** Forge: the value for an id, or {@code null} if not registered. */
    @Nullable
    public T getValue(class_2960 id) {
        return this.registry.method_10223(id);
    }

    /** Forge: every entry, for registry iteration. */
    public Set<Map.Entry<class_5321<T>, T>> getEntries() {
        return this.registry.method_29722();
    }

    /** Forge: whether this registry has an entry for the id. */
    public boolean containsKey(class_2960 id) {
        return this.registry.method_10250(id);
    }

    /** The underlying registry, for code that already speaks the vanilla API. */
    public class_2378<T> vanilla() {
        return this.registry;
    }

    /** Forge {@code IForgeRegistry.getRegistryKey}: the key of this registry. */
    public class_5321<? extends class_2378<T>> getRegistryKey() {
        return this.registry.method_30517();
    }

    /** Forge: every registered entry's value, as a collection. */
    public Collection<T> getValues() {
        // A new list built at call time, so entries registered afterwards are not in it; call
        // again to see them.
        return this.registry.method_10220().toList();
    }

    /** Forge {@code IForgeRegistry.tags()}: the registry's tags, as a {@link TagsView} accessor. */
    public TagsView<T> tags() {
        // A new view on every call; it keeps no state besides the registry.
        return new TagsView<>(this.registry);
    }

    /**
     * Forge {@code TagsView}: a tag accessor over the registry, answered directly from the vanilla registry.
     */
    public static final class TagsView<T> {

        private final class_2378<T> registry;

        private TagsView(class_2378<T> registry) {
            this.registry = registry;
        }

        /** Forge: all tags in this registry. */
        public Stream<TagView<T>> stream() {
            // Each call makes new TagView objects and TagView does not override equals, so compare
            // tags by getKey(), not by the view.
            return this.registry.method_40273().map(TagView::new);
        }

        /** Forge: whether the tag key is a known name for this registry. */
        public boolean isKnownTagName(class_6862<T> key) {
            // Answered by whether the registry holds a tag under this key.
            return this.registry.method_40266(key).isPresent();
        }
    }

    /** Forge {@code NamedTag}: a view of a single tag, for {@code stream()}'s caller to read the key off. */
    public static final class TagView<T> {

        private final class_6862<T> key;

        private TagView(class_6862<T> key) {
            this.key = key;
        }

        /** Forge {@code NamedTag.getKey()}: the tag's key. */
        public class_6862<T> getKey() {
            return this.key;
        }
    }
}
