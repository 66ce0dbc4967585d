package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

/** The animatable a value-as-state animation drives (compose animation's own). */
typealias MotionState = Animatable<Any?, AnimationVector>
