package alabaster.crabbersdelight.fabric.items;

import net.minecraft.class_1799;

/**
 * Forge's {@code IItemHandler}: an inventory of numbered slots. With {@code simulate} true, insert
 * and extract report their result without changing anything.
 */
public interface IItemHandler {
	int getSlots();

	/** The stack in the slot; callers must not change it. */
	class_1799 getStackInSlot(int slot);

	/** Returns what could not be inserted, empty when all of it was. */
	class_1799 insertItem(int slot, class_1799 stack, boolean simulate);

	/** Returns what was taken, at most {@code amount}. */
	class_1799 extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, class_1799 stack);
}
