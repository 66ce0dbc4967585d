package geometry

/** Compose's rectangle. */
typealias Bounds = androidx.compose.ui.geometry.Rect
