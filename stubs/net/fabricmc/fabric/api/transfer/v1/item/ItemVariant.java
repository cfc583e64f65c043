// Stand-in for Fabric API's ItemVariant: an item with its NBT, without a count.
package net.fabricmc.fabric.api.transfer.v1.item;

import javax.annotation.Nullable;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;

public record ItemVariant(class_1792 getItem, @Nullable class_2487 getNbt) {
	public static ItemVariant of(class_1792 item) {
		return new ItemVariant(item, null);
	}

	public static ItemVariant of(class_1799 stack) {
		// Stores the tag from method_7969 as it is, whereas Fabric API's ItemVariant keeps its own
		// copy of the NBT.
		return new ItemVariant(stack.method_7909(), stack.method_7969());
	}

	public boolean isBlank() {
		return getItem == class_1802.field_8162;
	}

	public class_1799 toStack(int count) {
		class_1799 stack = new class_1799(getItem, count);
		stack.method_7980(getNbt == null ? null : getNbt.method_10553());
		return stack;
	}
}
