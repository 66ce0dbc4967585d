package app.compose

import android.view.View
import android.view.ViewGroup

/**
 * Where a view that slides vertically goes when it leaves its container.
 */
interface SlideTranslator {
    fun getSlideOffsetX(view: View, container: ViewGroup): Float

    fun getSlideOffsetY(view: View, container: ViewGroup): Float
}
