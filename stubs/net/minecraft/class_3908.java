// Stand-in for Minecraft's NamedScreenHandlerFactory (class_3908): makes a menu and names its screen.
package net.minecraft;

import javax.annotation.Nullable;

public interface class_3908 {
	@Nullable
	class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player);

	class_2561 method_5476();
}
