package navigation

/** Navigation's Compose navigator. */
typealias NavigationController = androidx.navigation.compose.ComposeNavigator
