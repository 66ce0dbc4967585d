package shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Rectangles built from their parts. */
object RectFactory {
    /** The rectangle at the packed [offset] spanning [size]. */
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Size): Rect = Rect(Offset(offset), size)
}
