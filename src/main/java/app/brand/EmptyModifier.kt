package app.brand

/** The empty modifier (app.ui.EmptyModifier) and ui's modifier, under the names the compiled modifier lambdas import. */
typealias EmptyModifier = app.ui.EmptyModifier

typealias Modifier = androidx.compose.ui.Modifier
