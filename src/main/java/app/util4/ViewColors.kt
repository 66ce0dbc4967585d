package app.util4

import android.view.View
import androidx.annotation.ColorRes

/** [View.resolveColor] in the form some callers write it, the view first. */
fun resolveColor(view: View, @ColorRes colorRes: Int): Int = view.resolveColor(colorRes)
