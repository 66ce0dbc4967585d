package mutation

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scope block that runs [block] while holding [mutex] at [priority] (foundation's MutatorMutex.mutate);
 * the drawer's snap blocks run their offset animation through it. [completion] is the compiled form's
 * continuation slot and is not used.
 */
class MutateLambda(
    @JvmField val priority: MutatePriority,
    @JvmField val mutex: MutatorMutex,
    @JvmField val block: suspend () -> Any?,
    @JvmField val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.mutate(priority) { block() }
}
