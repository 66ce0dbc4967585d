@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorizedAnimationSpec

// Compose animation's seekable transition and its seek animation, under the names the app's
// compiled-form bodies use.

typealias SeekableAnimationState = SeekableTransitionState<Any?>

typealias AnimatedTransition = Transition<Any?>

/** The seek animation of a seekable transition (its progress, spec, start and velocity). */
internal typealias SeekAnimation = SeekableTransitionState.SeekingAnimationState

typealias FloatVector = AnimationVector1D

typealias VelocitySpec = VectorizedAnimationSpec<AnimationVector1D>
