// Accessor for package-private members of WorkManager's work utilities that the app's merged code reads.
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

public final class WorkUtilsAccess {
    private WorkUtilsAccess() {}

    /** Cancels one work spec and its dependents, as CancelWorkRunnable does for each id. */
    public static void cancel(WorkManagerImpl workManager, String workSpecId) {
        CancelWorkRunnable.forAll(workManager).cancel(workManager, workSpecId);
    }
}
