package pixels

import coil.size.Dimension
import coil.size.Scale

/** Pixel values of image-request dimensions. */
object PixelUtils {
    /**
     * The pixels of [dimension]; an undefined dimension is the smallest value when filling and the
     * largest when fitting, so it never limits the scale.
     */
    fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
