// Stand-in for Minecraft's PlayerEntity (class_1657): a player with what it holds in each hand.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

public class class_1657 extends class_1297 {
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	private final class_1661 inventory = new class_1661();
	@Nullable
	public class_1703 field_7512;

	public class_1657(class_1937 world) {
		// The entity type is null here, unlike Minecraft's player, whose type is the player entity
		// type.
		super(null, world);
	}

	@Override
	public void method_5773() {
		super.method_5773();
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands.getOrDefault(hand, class_1799.field_8037);
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		hands.put(hand, stack);
	}

	public class_1799 method_6079() {
		return method_5998(class_1268.field_5810);
	}

	public class_1661 method_31548() {
		return inventory;
	}
}
