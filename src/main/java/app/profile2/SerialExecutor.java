/*
 * Wraps an executor in one of two behaviours chosen by the constructor. Mode 0 forwards each
 * runnable and, if the executor throws, cancels the token source when cancellation was requested
 * or else sets the exception on the completion source, then rethrows. Mode 1 queues runnables and
 * runs them one at a time on the delegate, each finished task starting the next through runNext.
 * The four Object fields are cast to different types per mode, so runNext works only in mode 1.
 */
package app.profile2;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Object lock;
    // fields used depending on the mode
    public final int mode;
    public final Object queue;
    public final Object delegate;
    public Object current;

    // Mode 0: runs on the given executor and fails or cancels the task when it rejects the runnable
    public SerialExecutor(Executor executor, CancellationToken task, CancellationTokenSource cancellationTokenSource, TaskCompletionSource taskCompletionSource) {
        this.mode = 0;
        this.lock = executor;
        this.queue = task;
        this.delegate = cancellationTokenSource;
        this.current = taskCompletionSource;
    }

    // Mode 1: runs the queued runnables one after another on the given executor
    public SerialExecutor(Executor appExecutor) {
        this.mode = 1;
        this.lock = new Object();
        this.queue = new ArrayDeque<>();
        this.delegate = appExecutor;
    }

    /**
     * Polls under the lock so the queue and current change together; a null poll leaves current
     * null, which tells execute to start the next task itself.
     */
    public void runNext() {
        synchronized (this.lock) {
            ArrayDeque<Runnable> pending = (ArrayDeque<Runnable>) this.queue;
            Runnable runnable = pending.poll();
            this.current = runnable;
            if (runnable != null) {
                ((Executor) this.delegate).execute(runnable);
            }
        }
    }
    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Executor executor = (Executor) this.lock;
                try {
                    executor.execute(runnable);
                    return;
                } catch (RuntimeException exception) {
                    if (((CancellationToken) this.queue).isCancellationRequested()) {
                        ((CancellationTokenSource) this.delegate).cancel();
                        throw exception;
                    }
                    ((TaskCompletionSource) this.current).setException(exception);
                    throw exception;
                }
            default:
                synchronized (this.lock) {
                    ((ArrayDeque<Runnable>) this.queue).add(() -> { try { runnable.run(); } finally { runNext(); } });
                    if (((Runnable) this.current) == null) {
                        runNext();
                    }
                }
                return;
        }
    }

}
