package intunit

/** A size in whole pixels, packed as width and height. */
typealias SizeValue = androidx.compose.ui.unit.IntSize
