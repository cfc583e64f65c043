// Stand-in for Fabric API's Transaction: closes once, committed or aborted, telling each close callback, last first.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.ArrayList;
import java.util.List;

public final class Transaction implements TransactionContext, AutoCloseable {
	private final List<CloseCallback> callbacks = new ArrayList<>();
	private boolean open = true;

	private Transaction() {
	}

	public static Transaction openOuter() {
		return new Transaction();
	}

	@Override
	public void addCloseCallback(CloseCallback callback) {
		callbacks.add(callback);
	}

	public void commit() {
		close(Result.COMMITTED);
	}

	public void abort() {
		close(Result.ABORTED);
	}

	/** Closing a transaction that was neither committed nor aborted aborts it. */
	@Override
	public void close() {
		if (open)
			abort();
	}

	private void close(Result result) {
		if (!open)
			throw new IllegalStateException("Transaction is already closed");
		open = false;
		for (int i = callbacks.size() - 1; i >= 0; i--)
			callbacks.get(i).onClose(this, result);
	}
}
