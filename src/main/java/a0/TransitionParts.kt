// Names animation-core's transitions and their internal animation states.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition

/** An infinite transition whose running animations the effect of ExecutionLogAction kind 16 registers. */
typealias ObserverHolder = InfiniteTransition

/** One animation of an infinite transition (ExecutionLogAction kind 16). */
typealias ObserverCallback = InfiniteTransition.TransitionAnimationState<*, *>

/** A transition with its child transitions and animations (ExecutionLogAction kinds 17 to 20). */
typealias SettingsHolder = Transition<Any?>

/** A deferred animation of a transition (ExecutionLogAction kind 19). */
typealias SuspendSourceQ = Transition<Any?>.DeferredAnimation<*, *>

/** One animation of a transition (ExecutionLogAction kind 20). */
typealias SuspendSourceT = Transition<Any?>.TransitionAnimationState<*, *>
