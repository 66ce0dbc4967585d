/*
 * Contract for a suspending background run, together with a nullable Long saying when it should be
 * scheduled.
 */
package background.jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ScheduledBackgroundRun {
    Long getScheduleBackgroundRunIn();

    Object backgroundRun(@NotNull Continuation<? super Unit> continuation);
}
