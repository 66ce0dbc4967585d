@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package navigation

import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PageFetcherSnapshot
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlin.coroutines.Continuation

/**
 * A page fetcher snapshot's retry job: on each retry signal of [retries], every load type whose
 * source load failed is loaded again at the last access hint.
 */
class PageEventForwarder(
    private val retries: Any?,
    private val pipeline: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val snapshot = pipeline as PageFetcherSnapshot<Any, Any>
        (retries as ReceiveChannel<Any?>).consumeAsFlow().collect {
            val states = snapshot.stateHolder.withLock { it.sourceLoadStates.snapshot() }
            for (type in LoadType.values()) {
                val hint = snapshot.hintHandler.lastAccessHint
                if (states.get(type) is LoadState.Error && hint != null) {
                    snapshot.retryLoadError(type, hint)
                }
            }
        }
        return Unit
    }
}
