/*
 * Contract for a suspending cleanup call that takes a single int limit.
 */
package notifications.limits;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface NotificationLimitCleaner {
    Object clearOldestOverLimit(int i, @NotNull Continuation<? super Unit> continuation);
}
