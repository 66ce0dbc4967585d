package app.util4

import android.view.View
import androidx.annotation.ColorRes
import kotlin.math.roundToInt

// View helpers in the forms some callers write them: the receiver as the first argument.

/** [View.resolveColor] with the view first. */
fun resolveColor(view: View, @ColorRes colorRes: Int): Int = view.resolveColor(colorRes)

/** [Float.dimensionToPx] with the value as the argument. */
fun dimensionToPx(value: Float): Int = value.dimensionToPx()

/** A pixel size as a whole number of pixels, rounded to the nearest. */
fun roundToPixels(value: Float): Int = value.roundToInt()
