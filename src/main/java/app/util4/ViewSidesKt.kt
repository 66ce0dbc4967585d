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

/** Sets the given margins (pixels); a side not given keeps its margin. */
fun View.setMarginsDefault(dLeft: Int? = null, dTop: Int? = null, dRight: Int? = null, dBottom: Int? = null) =
    setMargins(dLeft, dTop, dRight, dBottom)
