// Stand-in for Minecraft's EntityType (class_1299): makes its entity and spawns it into a world.
package net.minecraft;

import javax.annotation.Nullable;

public class class_1299<T extends class_1297> {
	private final class_4049<T> factory;

	public class_1299(class_4049<T> factory) {
		this.factory = factory;
	}

	/**
	 * Stack, player, reason and flags are ignored here; Minecraft applies the stack's NBT and
	 * offsets the position.
	 */
	@Nullable
	public T method_5894(class_3218 world, @Nullable class_1799 stack, @Nullable class_1657 player, class_2338 pos,
			class_3730 reason, boolean alignPosition, boolean invertY) {
		T entity = factory.create(this, world);
		if (entity == null)
			return null;
		entity.blockPos = pos;
		world.method_8649(entity);
		return entity;
	}

	public interface class_4049<T extends class_1297> {
		@Nullable
		T create(class_1299<T> type, class_1937 world);
	}
}
