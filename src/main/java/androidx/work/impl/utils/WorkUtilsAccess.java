// Accessor for package-private members of WorkManager's work utilities that the app's merged code reads.
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import java.util.UUID;

public final class WorkUtilsAccess {
    private WorkUtilsAccess() {}

    /** Cancels one work spec and its dependents (CancelWorkRunnable's own per-id step is private in 2.10). */
    public static void cancel(WorkManagerImpl workManager, String workSpecId) {
        CancelWorkRunnable.forId(UUID.fromString(workSpecId), workManager);
    }

    /** The foreground updater's work spec dao. */
    public static WorkSpecDao workSpecDao(WorkForegroundUpdater updater) {
        return updater.mWorkSpecDao;
    }

    /** The foreground updater's processor, which moves work to the foreground. */
    public static ForegroundProcessor foregroundProcessor(WorkForegroundUpdater updater) {
        return updater.mForegroundProcessor;
    }
}
