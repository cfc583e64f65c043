// Stand-in for Porting Lib's PortingLibAttributes: the block and entity reach attributes.
package io.github.fabricators_of_create.porting_lib.attributes;

import net.minecraft.class_1320;

public final class PortingLibAttributes {
	public static final class_1320 BLOCK_REACH = new class_1320("porting_lib.block_reach", 0.0);
	public static final class_1320 ENTITY_REACH = new class_1320("porting_lib.entity_reach", 0.0);

	private PortingLibAttributes() {
	}
}
