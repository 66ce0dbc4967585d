package modifier

/** Compose's modifier chain (app.modifier.ModifierState) under the package the restart lambdas import. */
typealias ModifierState = app.modifier.ModifierState
