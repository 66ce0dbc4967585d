package app.jobs;

import app.controller.NotificationPayloadHelper;
import app.task.TaggedRunnable;

import kotlin.jvm.functions.Function0;

/**
 * Log texts of the job executor: type 0 an executed job queued, 1 an executed job refused, 2 a
 * submitted job queued, any other type a submitted job refused.
 */
public final class JobLogMessage implements Function0 {
    public final int type;
    public final NotificationPayloadHelper executor;
    public final TaggedRunnable job;

    public JobLogMessage(NotificationPayloadHelper executor, TaggedRunnable job, int i) {
        this.type = i;
        this.executor = executor;
        this.job = job;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return "Core_TaskManager execute() : Job with tag " + this.job.getTag() + " added to queue";
            case 1:
                return "Core_TaskManager execute() : Job with tag " + this.job.getTag() + " cannot be added to queue";
            case 2:
                return "Core_TaskManager submit() : Job with tag " + this.job.getTag() + " added to queue";
            default:
                return "Core_TaskManager submit() : Job with tag " + this.job.getTag() + " cannot be added to queue";
        }
    }
}
