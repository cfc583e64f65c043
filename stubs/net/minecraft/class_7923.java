// Stand-in for Minecraft's Registries (class_7923): the built-in registries that the port wraps.
package net.minecraft;

import javax.annotation.Nullable;

public final class class_7923 {
	public static final class_2378<class_3611> field_41173 = create("fluid", new class_2960("empty"));
	/**
	 * The block, item, entity type, potion and villager profession registries have no default
	 * here, while Minecraft's default to air, air, pig, empty and none.
	 */
	public static final class_2378<class_2248> field_41175 = create("block", null);
	public static final class_2378<class_1792> field_41178 = create("item", null);
	public static final class_2378<class_1299<?>> field_41177 = create("entity_type", null);
	public static final class_2378<class_1291> field_41174 = create("mob_effect", null);
	public static final class_2378<class_3414> field_41172 = create("sound_event", null);
	public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type", null);
	public static final class_2378<class_3917<?>> field_41187 = create("menu", null);
	public static final class_2378<class_1865<?>> field_41189 = create("recipe_serializer", null);
	public static final class_2378<class_3956<?>> field_41188 = create("recipe_type", null);
	public static final class_2378<class_1842> field_41179 = create("potion", null);
	public static final class_2378<class_3852> field_41195 = create("villager_profession", null);

	private class_7923() {
	}

	private static <T> class_2378<T> create(String name, @Nullable class_2960 defaultId) {
		return new class_2378<>(class_5321.method_29180(new class_2960(name)), defaultId);
	}
}
