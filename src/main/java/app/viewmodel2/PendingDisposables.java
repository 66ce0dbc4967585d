/*
 * Keeps a HashSet of disposables and checks, on the main thread only, that it is empty.
 */
package app.viewmodel2;

import app.callbacks.StringUtils;

import app.threading.ThreadChecks;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class PendingDisposables {
    public final HashSet disposables = new HashSet<>();

    public final void assertNoPendingDisposables() {
        // The main thread is looked up once and cached.
        if (ThreadChecks.mainThread == null) {
            ThreadChecks.mainThread = Looper.getMainLooper().getThread();
        }
        // Comparing against the cached main Looper thread rejects a call from any other thread
        // before the set is read.
        if (Thread.currentThread() != ThreadChecks.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.disposables.iterator();
        // Any remaining element is an error, and the exception thrown is built by
        // StringUtils.errorForNext from the iterator.
        if (it.hasNext()) {
            throw StringUtils.errorForNext(it);
        }
    }
}
