package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/** An animated position. */
typealias AnimatedValue = Animatable<Offset, AnimationVector2D>
