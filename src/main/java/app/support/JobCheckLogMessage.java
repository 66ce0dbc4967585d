package app.support;

import app.controller.NotificationPayloadHelper;
import app.task.TaggedRunnable;

import kotlin.jvm.functions.Function0;

/** Log text of the check whether a unique job may be queued while one with its tag runs. */
public final class JobCheckLogMessage implements Function0 {
    public final int type;
    public final NotificationPayloadHelper executor;
    public final TaggedRunnable job;
    public final boolean isRunning;

    public JobCheckLogMessage(NotificationPayloadHelper executor, TaggedRunnable job, boolean isRunning, int i) {
        this.type = i;
        this.executor = executor;
        this.job = job;
        this.isRunning = isRunning;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Core_TaskManager canAddJobToQueue() : Job with tag " + this.job.getTag()
                + " already running: " + this.isRunning;
    }
}
