package app.flows

/** The runtime's composer under the name the compiled composable bodies use. */
typealias ComposeScope = androidx.compose.runtime.Composer
