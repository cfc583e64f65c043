// Stand-in for Minecraft's ItemUsageContext (class_1838): who uses which stack on which face of which block.
package net.minecraft;

import javax.annotation.Nullable;

public record class_1838(class_1937 method_8045, @Nullable class_1657 method_8036, class_1268 method_20287,
		class_1799 method_8041, class_2338 method_8037, class_2350 method_8038) {
}
