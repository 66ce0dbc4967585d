/*
 * Suspend-style contract for sending a receive receipt built from three strings, resuming its
 * Continuation with Unit.
 */
package app.chat.receipts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ReceiptSender {
    Object sendReceiveReceipt(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Continuation<? super Unit> continuation);
}
