/*
 * Contract for running background services as a suspending call, cancelling them, and tracking
 * whether the job must be rescheduled.
 */
package background.jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface BackgroundRunner {
    boolean getNeedsJobReschedule();

    void setNeedsJobReschedule(boolean z);

    boolean cancelRunBackgroundServices();

    Object runBackgroundServices(@NotNull Continuation<? super Unit> continuation);
}
