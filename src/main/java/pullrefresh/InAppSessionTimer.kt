package pullrefresh

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import app.util3.DispatchingWrapper
import kotlin.coroutines.Continuation

/**
 * Launched by DispatchingWrapper.applyOffset: animates the wrapper's scroll delta back to 0.
 * Kind 0 continues a running animation, kind 1 starts the new one.
 */
class InAppSessionTimer(
    private val wrapper: DispatchingWrapper,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val state = wrapper.target as AnimationState<Float, AnimationVector1D>
        state.animateTo(0.0f, spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = 0.5f), kind == 0)
        return Unit
    }
}
