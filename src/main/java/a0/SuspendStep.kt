// Drives animation-core's internal transition frames.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.animation.core.AnimationDebugDurationScale
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The frame loop a transition's animateTo effect launches (ExecutionLogAction kind 17): on every
 * frame while the scope is active, the transition advances unless it is being seeked.
 * [completion] is the continuation slot of a started body; a new body takes null.
 */
class SuspendStep(
    val transition: SettingsHolder,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val durationScale = scope.coroutineContext.durationScale
        while (scope.isActive) {
            withFrameNanos {
                if (!transition.isSeeking) {
                    transition.onFrame(it / AnimationDebugDurationScale, durationScale)
                }
            }
        }
    }
}
