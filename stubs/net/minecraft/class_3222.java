// Stand-in for Minecraft's ServerPlayerEntity (class_3222), opening menus as the game and Fabric API do.
package net.minecraft;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;

public class class_3222 extends class_1657 {
	private int syncId;
	/** The opening data of the last extended menu opened, as it would be sent to the client. */
	@Nullable
	public class_2540 sentOpeningData;

	public class_3222(class_3218 world) {
		super(world);
	}

	public OptionalInt method_17355(@Nullable class_3908 factory) {
		if (factory == null)
			return OptionalInt.empty();
		syncId = syncId % 100 + 1;
		class_1703 menu = factory.createMenu(syncId, method_31548(), this);
		if (menu == null)
			return OptionalInt.empty();
		if (factory instanceof ExtendedScreenHandlerFactory extended) {
			sentOpeningData = new class_2540();
			extended.writeScreenOpeningData(this, sentOpeningData);
		}
		field_7512 = menu;
		return OptionalInt.of(syncId);
	}
}
