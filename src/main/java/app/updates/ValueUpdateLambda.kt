package app.updates

import androidx.compose.animation.core.AnimationSpec
import app.motion.MotionState
import app.state.StateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The body launched for each new target of a value-as-state animation: animates [animatable] to
 * [target] with the spec held in [animationSpec], then hands the settled value to the finished
 * listener held in [finishedListener]. A target equal to the current one starts nothing.
 */
class ValueUpdateLambda(
    private val target: Any?,
    private val animatable: MotionState?,
    private val animationSpec: StateHolder?,
    private val finishedListener: StateHolder?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = animatable!!
        if (target != animatable.targetValue) {
            animatable.animateTo(target, animationSpec!!.value as AnimationSpec<Any?>)
            (finishedListener?.value as ((Any?) -> Unit)?)?.invoke(animatable.value)
        }
    }
}
