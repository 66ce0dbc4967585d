package app.functions

import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry

// The library members DispatchFunction reads, under the names its kinds use.

/** Kind 24: the entry the transition goes to. */
fun Transition.Segment<NavBackStackEntry>.currentState(): NavBackStackEntry = targetState

/** Kind 26: the entry's id, the key of its saved state. */
val NavBackStackEntry.entryId: String get() = id

/** The else kind: the pair's second value. */
val Pair<*, *>.d: Any? get() = second
