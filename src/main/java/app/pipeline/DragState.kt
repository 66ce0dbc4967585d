package app.pipeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import app.math.SizeValue

/** A dragged element's state: the animation that moves its size to where a drag ends. */
class DragState(val animator: Animatable<SizeValue, AnimationVector2D>)
