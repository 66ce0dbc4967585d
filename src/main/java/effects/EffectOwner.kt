package effects

import kotlinx.coroutines.CoroutineScope

/**
 * An owner of a launched effect: its effect runs in a scope of its own (MultiStepSuspendLambda kind 3
 * through lambdas.ScopedSuspendLambda kind 23). Written from those callers.
 */
fun interface EffectOwner {
    suspend fun runEffect(scope: CoroutineScope)
}
