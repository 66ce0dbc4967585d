package graphics

/** ui's vector image, the icon RecomposeWrapper draws. */
typealias ImageAction = androidx.compose.ui.graphics.vector.ImageVector
