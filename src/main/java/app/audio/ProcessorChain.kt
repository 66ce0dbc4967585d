package app.audio

import androidx.compose.animation.EnterTransition
import androidx.navigation.compose.ComposeNavigator

/** The navigator whose pop flag picks a NavHost's enter transition (DispatchLambda kind 13). */
typealias ProcessorChain = ComposeNavigator

/** A NavHost's enter transition for a transition scope (DispatchLambda kind 13). */
typealias AudioProcessor = (Segment) -> EnterTransition
