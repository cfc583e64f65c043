// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225): a player uses a held stack on a block.
package net.minecraft;

public class class_3225 {
	public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_2338 pos, class_2350 side) {
		return stack.method_7981(new class_1838(world, player, hand, stack, pos, side));
	}
}
