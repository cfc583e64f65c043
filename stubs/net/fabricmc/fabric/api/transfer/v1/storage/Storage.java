// Stand-in for Fabric API's Storage: resources moved in and out inside a transaction, seen through its views.
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public interface Storage<T> extends Iterable<StorageView<T>> {
	/** Returns how much was inserted. */
	long insert(T resource, long maxAmount, TransactionContext transaction);

	/** Returns how much was extracted. */
	long extract(T resource, long maxAmount, TransactionContext transaction);
}
