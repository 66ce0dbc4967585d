package app.util4

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

/** Lays the view out in the direction of the app's language (right to left for Arabic). */
fun View.fixRTLSupport() {
    layoutDirection = if (isArabicLocale()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
}

/** Sets the start and end padding (pixels); a side not given keeps its padding. */
fun View.paddingSides(start: Int = paddingStart, end: Int = paddingEnd) {
    setPaddingRelative(start, paddingTop, end, paddingBottom)
}

/** Shows the drawable at the text's end, at its own size. */
fun TextView.setIconDrawable(drawable: Drawable) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

/**
 * Corner radii in the order GradientDrawable reads them (x/y pairs from the top-left, clockwise),
 * given for a left-to-right layout: in Arabic the left and right corners swap.
 */
fun buildCornerRadiiForLocale(
    baseTopLeft: Float = 0f,
    baseTopRight: Float = 0f,
    baseBottomRight: Float = 0f,
    baseBottomLeft: Float = 0f,
): FloatArray {
    val isRtl = isArabicLocale()
    val topLeft = if (isRtl) baseTopRight else baseTopLeft
    val topRight = if (isRtl) baseTopLeft else baseTopRight
    val bottomRight = if (isRtl) baseBottomLeft else baseBottomRight
    val bottomLeft = if (isRtl) baseBottomRight else baseBottomLeft
    return floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}
