package app.state

import androidx.compose.animation.core.CubicBezierEasing

object StateDefaults {
    /** The standard cubic bezier easing. */
    @JvmField
    val defInCubicBezSpec: CubicBezierEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
}
