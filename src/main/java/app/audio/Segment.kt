package app.audio

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

/** The scope of a NavHost's content transition between two back stack entries (DispatchLambda kind 13). */
typealias Segment = AnimatedContentTransitionScope<NavBackStackEntry>
