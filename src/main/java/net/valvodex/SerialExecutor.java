/*
 * Executor that queues tasks in itself and runs them one at a time, in queue order, on whichever
 * thread calls drain or shutdown. drain parks its caller until at least one task is queued, then
 * runs tasks until the queue is empty. execute wakes the parked thread through the volatile runner
 * field. After shutdown, runner holds a marker: the remaining tasks run on the shutdown caller,
 * and new tasks are withdrawn from the queue instead of waiting.
 */
package net.valvodex;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor extends ConcurrentLinkedQueue implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public static final Object SHUTDOWN_MARKER = new Object();
    /**
     * Thread parked in drain, SHUTDOWN_MARKER after shutdown, or null otherwise.
     */
    public volatile Object runner;

    public final void drain() {
        try {
            // An interrupt already pending aborts drain before any task runs.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            Runnable runnable = (Runnable) poll();
            if (runnable == null) {
                // runner is published before the next poll, and execute adds before reading
                // runner. A task queued meanwhile is therefore either found by that poll, or its
                // execute unparks this thread.
                this.runner = Thread.currentThread();
                try {
                    while (true) {
                        runnable = (Runnable) poll();
                        if (runnable != null) {
                            break;
                        } else {
                            // park can return without an unpark, so the loop polls again every
                            // time.
                            LockSupport.park(this);
                            if (Thread.interrupted()) {
                                throw new InterruptedException();
                            }
                        }
                    }
                } finally {
                    // Cleared so that later execute calls stop unparking a thread that is no
                    // longer waiting here.
                    this.runner = null;
                }
            }
            while (true) {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    logger.log(Level.WARNING, "Runnable threw exception", th);
                }
                runnable = (Runnable) poll();
                if (runnable == null) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            // The InterruptedException leaves drain unchecked, through rethrow.
            throw rethrow(e);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        add(runnable);
        Object obj = this.runner;
        if (obj == SHUTDOWN_MARKER) {
            // If remove fails, shutdown's loop has already taken the task and runs it there, so it
            // is not rejected. Otherwise the task is dropped, and rejected only when
            // RpcCalls.rejectOnShutdown is set.
            if (remove(runnable) && RpcCalls.rejectOnShutdown) {
                throw new RejectedExecutionException();
            }
            return;
        }
        // When no thread is parked in drain, runner is null and unpark has no effect.
        LockSupport.unpark((Thread) obj);
    }

    public final void shutdown() {
        // The marker is set before the queue is emptied, so a task added concurrently is either
        // polled here or removed again by execute.
        this.runner = SHUTDOWN_MARKER;
        while (true) {
            Runnable runnable = (Runnable) poll();
            if (runnable != null) {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    logger.log(Level.WARNING, "Runnable threw exception", th);
                }
            } else {
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
