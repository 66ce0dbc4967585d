package app.util

import android.view.View
import app.util4.getBrandColor
import app.util4.resolveColor

/** Colours the cart rows read. */
object ColorUtils {
    /** The colour resource [colorRes] in the view's context. */
    fun getColor(view: View, colorRes: Int): Int = view.resolveColor(colorRes)

    /** The colour that highlighted text takes: the store's brand colour. */
    fun highlightColor(): Int = getBrandColor()
}
