package app.graphics

/** The image an icon draws: compose's painter. */
typealias ImageSource = androidx.compose.ui.graphics.painter.Painter
