package app.tasks

import java.util.concurrent.CompletableFuture

/** An execution whose result is still pending; kind 0 of [DispatchRunnable] completes it once. */
class ExecutionLogAction {
    @JvmField
    var pendingResult: CompletableFuture<Any?>? = null
}
