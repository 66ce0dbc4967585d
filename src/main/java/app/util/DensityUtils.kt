/*
 * Rounds a float to the nearest Int, with ties rounding up.
 */
package app.util

import kotlin.math.roundToInt

object DensityUtils {
    /**
     * For example, 2.5f gives 3 and -2.5f gives -2; NaN throws.
     */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
