package app.compose

import android.view.View
import android.view.ViewGroup

/**
 * Where a sliding view goes when it leaves its container: the horizontal and vertical positions
 * of its gone state.
 */
interface SlideCalculator {
    fun calculateX(view: View, group: ViewGroup): Float

    fun calculateY(view: View, group: ViewGroup): Float
}
