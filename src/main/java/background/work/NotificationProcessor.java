/*
 * Suspend-style contract for handling notifications. process takes only a continuation, and
 * processNotification takes one NotificationItem with an index. Both complete through the
 * Continuation.
 */
package background.work;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import notifications2.NotificationItem;

import org.jetbrains.annotations.NotNull;

public interface NotificationProcessor {
   Object process(@NotNull Continuation<? super Unit> continuation);

   Object processNotification(@NotNull NotificationItem notification, int index, @NotNull Continuation<? super Unit> continuation);
}
