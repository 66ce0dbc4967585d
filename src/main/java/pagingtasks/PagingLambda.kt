@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package pagingtasks

import androidx.paging.PageFetcherSnapshot
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlin.coroutines.Continuation

/**
 * Jobs of a page fetcher snapshot's event flow: kind 27 forwards the snapshot's page events to the
 * flow's channel [target]; any other kind offers each retry signal to the channel [target].
 */
class PagingLambda(
    private val pipeline: Any?,
    private val target: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val snapshot = pipeline as PageFetcherSnapshot<Any, Any>
        if (kind == 27) {
            snapshot.pageEventCh.consumeAsFlow().collect { event ->
                try {
                    (target as SendChannel<Any?>).send(event)
                } catch (closed: ClosedSendChannelException) {
                    // The flow's collector is gone; the event is dropped.
                }
            }
        } else {
            snapshot.retryFlow.collect { (target as SendChannel<Any?>).trySend(it) }
        }
        return Unit
    }
}
