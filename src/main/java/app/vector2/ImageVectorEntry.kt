package app.vector2

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds an ImageVector with its configFlags; equality compares both fields.
 */
internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int,
)
