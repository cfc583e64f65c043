/*
 * Lets Fabric's transfer code move items into and out of a Forge-style slot handler. Insert walks
 * the slots in order and offers each one whatever is still left of the amount. Extract does the
 * same through the per-slot path that the slot views also use. Every move is applied to the
 * handler at once, and a close callback reverses it if the transaction aborts, so simulated and
 * aborted transfers depend on that undo.
 */
package alabaster.crabbersdelight.fabric.items;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1799;

/**
 * A Fabric {@link Storage} over an {@link IItemHandler}, one view a slot. Each change is made in the
 * handler at once and undone, by the opposite move, if the transaction aborts.
 */
public final class ItemHandlerStorage implements Storage<ItemVariant> {
	private final IItemHandler handler;

	private ItemHandlerStorage(IItemHandler handler) {
		this.handler = handler;
	}

	public static Storage<ItemVariant> of(IItemHandler handler) {
		return new ItemHandlerStorage(handler);
	}

	@Override
	public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) {
		if (resource.isBlank())
			return 0;
		long inserted = 0;
		// Stops after the last slot or once maxAmount is reached. With slots of 16 and a maxAmount
		// of 20, slot 0 takes 16 and slot 1 is offered the other 4.
		for (int slot = 0; slot < handler.getSlots() && inserted < maxAmount; slot++) {
			// The handler counts in ints, so a long request is capped at Integer.MAX_VALUE for
			// each offer.
			int offered = (int) Math.min(maxAmount - inserted, Integer.MAX_VALUE);
			// The handler's own insertItem decides how much the slot takes.
			int moved = offered - handler.insertItem(slot, resource.toStack(offered), false).method_7947();
			if (moved > 0) {
				// A copy of the loop variable, because the lambda cannot capture a variable that
				// keeps changing.
				int filled = slot;
				transaction.addCloseCallback((tx, result) -> {
					if (result.wasAborted())
						handler.extractItem(filled, moved, false);
				});
				inserted += moved;
			}
		}
		return inserted;
	}

	@Override
	public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) {
		long extracted = 0;
		for (int slot = 0; slot < handler.getSlots() && extracted < maxAmount; slot++)
			extracted += extract(slot, resource, maxAmount - extracted, transaction);
		return extracted;
	}

	private long extract(int slot, ItemVariant resource, long maxAmount, TransactionContext transaction) {
		// Only a slot that already holds exactly this variant is touched, so slots holding other
		// items are skipped.
		if (resource.isBlank() || !resource.equals(ItemVariant.of(handler.getStackInSlot(slot))))
			return 0;
		class_1799 taken = handler.extractItem(slot, (int) Math.min(maxAmount, Integer.MAX_VALUE), false);
		if (!taken.method_7960()) {
			// On abort, the taken stack goes back into the same slot.
			transaction.addCloseCallback((tx, result) -> {
				if (result.wasAborted())
					handler.insertItem(slot, taken, false);
			});
		}
		return taken.method_7947();
	}

	@Override
	public Iterator<StorageView<ItemVariant>> iterator() {
		List<StorageView<ItemVariant>> views = new ArrayList<>();
		for (int slot = 0; slot < handler.getSlots(); slot++)
			views.add(new SlotView(slot));
		return views.iterator();
	}

	private final class SlotView implements StorageView<ItemVariant> {
		private final int slot;

		SlotView(int slot) {
			this.slot = slot;
		}

		@Override
		public ItemVariant getResource() {
			return ItemVariant.of(handler.getStackInSlot(slot));
		}

		@Override
		public long getAmount() {
			return handler.getStackInSlot(slot).method_7947();
		}

		@Override
		public long getCapacity() {
			return handler.getSlotLimit(slot);
		}

		@Override
		public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) {
			return ItemHandlerStorage.this.extract(slot, resource, maxAmount, transaction);
		}
	}
}
