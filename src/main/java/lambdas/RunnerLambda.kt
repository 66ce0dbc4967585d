package lambdas

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the recomposer's [block] in its scope with the parent frame [clock]. */
class RunnerLambda(
    private val block: Any,
    private val clock: MonotonicFrameClock,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend CoroutineScope.(MonotonicFrameClock) -> Unit)(scope, clock)
}
