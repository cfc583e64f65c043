// Stand-in for Fabric API's StorageView: one resource and amount inside a storage.
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public interface StorageView<T> {
	T getResource();

	long getAmount();

	long getCapacity();

	long extract(T resource, long maxAmount, TransactionContext transaction);
}
