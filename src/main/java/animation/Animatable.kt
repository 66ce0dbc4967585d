package animation

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** animation-core's Animatable.animateTo in the compiled form (own continuation, default mask). */
object Animatable {
    /**
     * Runs [animatable].animateTo; [mask] bit 4 leaves the initial velocity at the animatable's own
     * velocity. Returns the animation result, or the suspension marker and later resumes [continuation].
     */
    @Suppress("UNCHECKED_CAST")
    fun animateTo(
        animatable: androidx.compose.animation.core.Animatable<Float, *>,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>,
        initialVelocity: Float?,
        continuation: Continuation<*>,
        mask: Int
    ): Any? {
        val block: suspend () -> Any? = {
            if (mask and 4 != 0 || initialVelocity == null) {
                animatable.animateTo(targetValue, animationSpec)
            } else {
                (animatable as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>)
                    .animateTo(targetValue, animationSpec, initialVelocity)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
