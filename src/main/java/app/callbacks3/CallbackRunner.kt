package app.callbacks3

import app.callbacks.ActionCallback
import kotlinx.coroutines.flow.FlowCollector

/** Flow `catch` action: kinds 0 and 1 run an optional callback, other kinds only require an [ActionCallback]. */
internal class CallbackRunner(
    private val payload: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            // A null payload skips the call, and the caught error is never passed on.
            0, 1 -> (payload as (() -> Unit)?)?.invoke()
            else -> payload as ActionCallback
        }
    }
}
