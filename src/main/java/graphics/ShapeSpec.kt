package graphics

/** ui's shape under the name the compiled field bodies import. */
typealias ShapeSpec = androidx.compose.ui.graphics.Shape
