package completion

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * A completion handler that settles a future's [completer] with the outcome of [deferred]
 * (kind 8, Deferred.asListenableFuture): its value, its failure, or its cancellation.
 */
class CompletionRelay(
    val kind: Int,
    val completer: CallbackToFutureAdapter.Completer<Any?>,
    val deferred: Deferred<*>,
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
