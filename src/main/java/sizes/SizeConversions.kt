package sizes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** Size conversions. */
object SizeConversions {
    /** The whole-pixel size as a float size. */
    @JvmStatic
    fun toSize(size: IntSize): Size = size.toSize()
}
