package composition

import androidx.navigation.compose.ComposeNavigator

/** A composable navigation destination. */
typealias ComposeDestination = ComposeNavigator.Destination
