package geometry

/** A rectangle in layout space (a node's bounds). */
typealias ContentSnapshot = androidx.compose.ui.geometry.Rect

/** A position packed as x and y float bits. */
typealias OffsetValue = androidx.compose.ui.geometry.Offset
