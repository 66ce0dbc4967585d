package app.draw

/** ui's draw scope under the name the draw lambdas use. */
typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
