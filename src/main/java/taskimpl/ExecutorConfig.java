package taskimpl;

import executor.AppExecutor;

/**
 * Sizes of the tasks' background pool (from the processor count) and the main-thread executor.
 */
public final class ExecutorConfig {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final int corePoolSize = cpuCount + 1;
    public static final int maximumPoolSize = cpuCount * 2 + 1;
    public static final ExecutorConfig instance = new ExecutorConfig();

    public final AppExecutor appExecutor = new AppExecutor();

    private ExecutorConfig() {
    }
}
