/*
 * Supplies the fixed prefix of a task manager failure log line, chosen by the type given at
 * construction.
 */
package app.controller;

import kotlin.jvm.functions.Function0;

/**
 * Failure log texts of the job executor: type 0 executeRunnable, 1 execute, 2 submitRunnable,
 * any other type submit.
 */
public final class JobExecutorLogMessage implements Function0 {
    public final int type;
    public final NotificationPayloadHelper executor;

    public JobExecutorLogMessage(NotificationPayloadHelper executor, int i) {
        this.type = i;
        this.executor = executor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any type outside 0 to 2, negative ones included, falls through to the submit() text.
        switch (this.type) {
            case 0:
                return "Core_TaskManager executeRunnable() : ";
            case 1:
                return "Core_TaskManager execute() : ";
            case 2:
                return "Core_TaskManager submitRunnable() : ";
            default:
                return "Core_TaskManager submit() : ";
        }
    }
}
