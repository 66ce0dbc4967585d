package drawer

import androidx.compose.animation.core.animate
import kotlin.coroutines.Continuation

/**
 * Animates [state]'s offset to [target] (kind 1 when the node snaps after its open/close, kind 0 when the
 * state settles at its anchor). [completion] is the compiled form's continuation slot and is not used.
 */
class AnimateOffsetLambda(
    @JvmField val state: DrawerState,
    @JvmField val target: Float,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val offset = state.swipeState.offsetState
        animate(offset.floatValue, target) { value, _ -> offset.floatValue = value }
        return Unit
    }
}
