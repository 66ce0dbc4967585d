package lambdas

import effects.EffectOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block run in a new coroutine scope for [owner]; kind 23 runs the owner's effect. [completion] is the
 * compiled form's continuation slot and is not used.
 */
class ScopedSuspendLambda(
    @JvmField val owner: EffectOwner,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        owner.runEffect(scope)
        return Unit
    }
}
