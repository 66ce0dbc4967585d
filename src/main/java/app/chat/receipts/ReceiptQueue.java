/*
 * Contract for queuing a receive receipt identified by one string.
 */
package app.chat.receipts;

import org.jetbrains.annotations.NotNull;

public interface ReceiptQueue {
    void enqueueReceiveReceipt(@NotNull String str);
}
