package app.pipeline

import androidx.compose.animation.core.AnimationSpec
import app.math.SizeValue

/** Where a drag settles, and the animation it settles with. */
class DragTarget(val animationSpec: AnimationSpec<SizeValue>)
