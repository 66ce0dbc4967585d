package resolvers

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Attaches a future's completer to [target]. Kind 18: the target is a Deferred, and the future
 * completes with its value, its failure or its cancellation.
 */
class ResolverLambda(private val target: Any?, private val kind: Int) : CallbackToFutureAdapter.Resolver<Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        @Suppress("UNCHECKED_CAST")
        val deferred = target as Deferred<Any?>
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        return "Deferred.asListenableFuture"
    }
}
