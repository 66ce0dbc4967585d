package pointer

/** Compose's pointer input scope. */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
