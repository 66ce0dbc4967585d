package utils

import android.view.View
import androidx.annotation.ColorRes
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor

/** This many dp in pixels. */
val Float.dp: Int
    get() = dpToPx()

/** The colour of a colour resource, from this view's context. */
fun View.getColorCompat(@ColorRes colorRes: Int): Int = resolveColor(colorRes)

/** Fades the view out, then hides it. */
fun View.fadeOut() {
    animate().alpha(0f).setDuration(300L).withEndAction { visibility = View.GONE }.start()
}

/** The pull-to-refresh spinner's colours: the brand colour, as the app's refresh layouts take it. */
fun refreshColors(): IntArray = intArrayOf(getBrandColor())
