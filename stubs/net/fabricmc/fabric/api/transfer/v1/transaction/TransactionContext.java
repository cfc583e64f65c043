// Stand-in for Fabric API's TransactionContext: an open transaction that changes can be tied to.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public interface TransactionContext {
	/** The callback runs when the transaction closes, told whether it was committed or aborted. */
	void addCloseCallback(CloseCallback callback);

	enum Result {
		ABORTED, COMMITTED;

		public boolean wasAborted() {
			return this == ABORTED;
		}
	}

	@FunctionalInterface
	interface CloseCallback {
		void onClose(TransactionContext transaction, Result result);
	}
}
