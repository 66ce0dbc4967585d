/*
 * Creates one shared TaskExecutors at class load, holding a thread pool sized from ExecutorConfig
 * and the AppExecutor taken from ExecutorConfig.instance.
 */
package tasks;

import executor.AppExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import taskimpl.ExecutorConfig;

public final class TaskExecutors {

    public static final TaskExecutors instance = new TaskExecutors();

    public final ThreadPoolExecutor executor;

    public final AppExecutor scheduler;

    public TaskExecutors() {
        final ExecutorConfig companion = ExecutorConfig.instance;

        int corePoolSize = ExecutorConfig.corePoolSize;
        int maximumPoolSize = ExecutorConfig.maximumPoolSize;
        // The queue is unbounded, so once corePoolSize threads are busy, new tasks wait in the
        // queue and the pool does not grow toward maximumPoolSize.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                1L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>()
        );
        // With core time-out on and a one-second keep-alive, any thread left idle, core threads
        // included, ends after one second.
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;

        this.scheduler = ExecutorConfig.instance.appExecutor;
    }
}
