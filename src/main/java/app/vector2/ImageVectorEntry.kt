package app.vector2

import app.graphics.Store

/**
 * Holds a Store with its configFlags; equality compares both fields.
 */
internal data class ImageVectorEntry(
    val imageVector: Store,
    val configFlags: Int,
)
