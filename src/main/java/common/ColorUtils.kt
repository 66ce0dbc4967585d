package common

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.util4.LayoutSize
import app.util4.dpToPx
import app.util4.setConstraintSides
import app.util4.setMargins

/** The layout helpers the grid product cell calls: corner radii, constraints, sizes and margins. */
object ColorUtils {

    /** Corner radii in the order GradientDrawable reads them (x/y pairs from the top-left, clockwise). */
    fun cornerRadii(topLeft: Float = 0f, topRight: Float = 0f, bottomRight: Float = 0f, bottomLeft: Float = 0f): FloatArray =
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)

    /** Ties a side of the view to a side of the target (0: the parent), with the given margin. */
    fun connect(layout: ConstraintLayout, viewId: Int, targetId: Int, side: Int, targetSide: Int, margin: Int) =
        layout.setConstraintSides(viewId, targetId, side, targetSide, margin)

    fun createLayoutParams(width: LayoutSize, height: LayoutSize, defaultWidth: Int, defaultHeight: Int): ViewGroup.LayoutParams =
        app.util4.createLayoutParams(width, height, defaultWidth, defaultHeight)

    fun dpToPx(value: Float): Int = value.dpToPx()

    /** The same margin on all four sides. */
    fun setMarginsDefault(view: View, margin: Int) = view.setMargins(margin, margin, margin, margin)

    /** Sets the view's vertical bias, and its bottom margin for when its bottom target is gone. */
    fun setVerticalBias(layout: ConstraintLayout, viewId: Int, bias: Float, goneMargin: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        constraintSet.setVerticalBias(viewId, bias)
        constraintSet.setGoneMargin(viewId, ConstraintSet.BOTTOM, goneMargin)
        constraintSet.applyTo(layout)
    }
}
