// Stand-in for Minecraft's Entity (class_1297): a type in a world at a block position.
package net.minecraft;

import javax.annotation.Nullable;

public class class_1297 {
	@Nullable
	final class_1299<?> type;
	final class_1937 world;
	class_2338 blockPos = new class_2338(0, 0, 0);

	public class_1297(@Nullable class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_2338 method_24515() {
		return blockPos;
	}

	public void method_5773() {
	}
}
