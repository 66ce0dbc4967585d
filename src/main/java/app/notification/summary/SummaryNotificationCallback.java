/*
 * Callbacks for keeping summary notifications in step with their children, written in Kotlin
 * suspend style: each method takes a Continuation and returns Object, so a call may finish at once
 * or suspend.
 */
package app.notification.summary;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface SummaryNotificationCallback {
    Object clearNotificationOnSummaryClick(@NotNull String notificationTag, @NotNull Continuation<? super Unit> continuation);

    Object updatePossibleDependentSummaryOnDismiss(int notificationId, @NotNull Continuation<? super Unit> continuation);

    Object updateSummaryNotificationAfterChildRemoved(@NotNull String notificationTag, boolean dismissed, @NotNull Continuation<? super Unit> continuation);


}
