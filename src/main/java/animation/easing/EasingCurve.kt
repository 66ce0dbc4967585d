package animation.easing

import androidx.compose.animation.core.Easing

/** A Compose easing that can also evaluate a value between two ends. */
interface EasingCurve : Easing {
    fun evaluate(start: Float, end: Float): Float
}
