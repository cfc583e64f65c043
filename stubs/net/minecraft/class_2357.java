// Stand-in for Minecraft's DispenserBehavior (class_2357).
package net.minecraft;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface class_2357 {
	Logger field_34020 = LoggerFactory.getLogger(class_2357.class);

	class_1799 dispense(class_2342 source, class_1799 stack);
}
