package alabaster.crabbersdelight.fabric.items;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1799;

/**
 * An {@link IItemHandler} over a Fabric {@link Storage}: each view of the storage is a slot. Insert and
 * extract run in a transaction of their own, committed only when not simulating.
 */
public class StorageItemHandler implements IItemHandler {
	private final Storage<ItemVariant> storage;

	public StorageItemHandler(Storage<ItemVariant> storage) {
		this.storage = storage;
	}

	private List<StorageView<ItemVariant>> views() {
		List<StorageView<ItemVariant>> views = new ArrayList<>();
		storage.forEach(views::add);
		return views;
	}

	@Override
	public int getSlots() {
		return views().size();
	}

	@Override
	public class_1799 getStackInSlot(int slot) {
		StorageView<ItemVariant> view = views().get(slot);
		return view.getResource().toStack((int) view.getAmount());
	}

	/** The storage decides where the stack goes; the slot is not consulted. */
	@Override
	public class_1799 insertItem(int slot, class_1799 stack, boolean simulate) {
		if (stack.method_7960())
			return stack;
		try (Transaction transaction = Transaction.openOuter()) {
			long inserted = storage.insert(ItemVariant.of(stack), stack.method_7947(), transaction);
			if (!simulate)
				transaction.commit();
			if (inserted == stack.method_7947())
				return class_1799.field_8037;
			class_1799 remainder = stack.method_7972();
			remainder.method_7939(stack.method_7947() - (int) inserted);
			return remainder;
		}
	}

	@Override
	public class_1799 extractItem(int slot, int amount, boolean simulate) {
		StorageView<ItemVariant> view = views().get(slot);
		ItemVariant resource = view.getResource();
		if (amount <= 0 || resource.isBlank())
			return class_1799.field_8037;
		try (Transaction transaction = Transaction.openOuter()) {
			long extracted = view.extract(resource, amount, transaction);
			if (!simulate)
				transaction.commit();
			return resource.toStack((int) extracted);
		}
	}

	@Override
	public int getSlotLimit(int slot) {
		return (int) Math.min(views().get(slot).getCapacity(), Integer.MAX_VALUE);
	}

	/** Whether the storage would take one of the stack's item. */
	@Override
	public boolean isItemValid(int slot, class_1799 stack) {
		try (Transaction transaction = Transaction.openOuter()) {
			return storage.insert(ItemVariant.of(stack), 1, transaction) == 1;
		}
	}
}
