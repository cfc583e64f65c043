// Stand-in for Minecraft's BlockEntity (class_2586): a block's extra data at a position, maybe in a world.
package net.minecraft;

import javax.annotation.Nullable;

public class class_2586 {
	private final class_2338 pos;
	private final class_2680 state;
	@Nullable
	private class_1937 world;

	public class_2586(class_2338 pos, class_2680 state) {
		this.pos = pos;
		this.state = state;
	}

	@Nullable
	public class_1937 method_10997() {
		return world;
	}

	public void method_31662(class_1937 world) {
		this.world = world;
	}

	public class_2338 method_11016() {
		return pos;
	}

	public class_2680 method_11010() {
		return state;
	}
}
