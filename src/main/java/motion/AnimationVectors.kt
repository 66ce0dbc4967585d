package motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Compose's tween, in the form DispatchFunction calls it. */
object AnimationVectors {
    /**
     * A tween of [durationMillis] after [delayMillis] with [easing] (FastOutSlowInEasing, the
     * default, when null); [defaults] is the compiled default-argument mask, not read.
     */
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
}
