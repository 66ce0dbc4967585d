package app.callbacks3

import app.messaging.EventDispatcher

/** Suspending wrapper that forwards each value to [action]; [kind] 2 expects an [EventDispatcher]. */
internal class ActionLambda(
    private val kind: Int,
    private val action: (Any?) -> Unit,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        // Kind 2 casts first, so a value that is not an EventDispatcher throws.
        if (kind == 2) action(p1 as EventDispatcher) else action(p1)
    }
}
