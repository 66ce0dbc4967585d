package animation

import androidx.compose.animation.core.FiniteAnimationSpec

/** A finite animation of one float. */
typealias MotionSpec = FiniteAnimationSpec<Float>
