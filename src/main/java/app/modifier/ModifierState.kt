package app.modifier

/** Compose's modifier chain, under the name the compiled bodies use. */
typealias ModifierState = androidx.compose.ui.Modifier
