// Stand-in for Minecraft's GameEvent (class_5712).
package net.minecraft;

import javax.annotation.Nullable;

public class class_5712 {
	public static final class_5712 field_28738 = new class_5712();

	public record class_7397(@Nullable class_1297 sourceEntity, @Nullable class_2680 affectedState) {
		public static class_7397 method_43287(@Nullable class_2680 state) {
			return new class_7397(null, state);
		}
	}
}
