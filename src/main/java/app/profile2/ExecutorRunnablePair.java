/*
 * Holds a runnable and an executor together as final fields.
 */
package app.profile2;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {
    public final Executor executor;
    public final Runnable runnable;

    /**
     * Arguments come runnable first, executor second.
     */
    public ExecutorRunnablePair(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
