package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/** The scope a navigation host's transition blocks run in. */
typealias FileEntry = AnimatedContentTransitionScope<NavBackStackEntry>

/** A navigation host's transition segment, between two back-stack entries. */
typealias ActivityDispatchTask = Transition.Segment<NavBackStackEntry>

/** Compose's fades, in the form DispatchFunction kinds 23 and 25 call them. */
object InAppSessionTimer {
    /** Fades in from [initialAlpha] over [spec]; [defaults] is the compiled default-argument mask, not read. */
    fun fadeIn(spec: FiniteAnimationSpec<Float>, initialAlpha: Float, defaults: Int): EnterTransition =
        fadeIn(spec, initialAlpha)

    /** Fades out over [spec]; [defaults] is the compiled default-argument mask, not read. */
    fun fadeOut(spec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition = fadeOut(spec)
}
