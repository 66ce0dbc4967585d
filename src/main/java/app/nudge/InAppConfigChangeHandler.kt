package app.nudge

import android.animation.ValueAnimator
import android.view.View
import app.display.DisplaySize
import app.models.ViewDimension

/**
 * Resizes a resizeable widget's media view as the animator runs from 0 to 1: from its minimised
 * size to its maximised one when it starts minimised, the other way when it starts maximised.
 * Kind 0 is the media view of a resize; no other kind is built.
 */
internal class InAppConfigChangeHandler(
    val displaySize: DisplaySize,
    val builder: ResizeableNudgeBuilder,
    val mediaView: View,
    val minimizeDimensions: ViewDimension,
    val maximizeDimensions: ViewDimension,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        when (displaySize) {
            DisplaySize.MINIMISED -> builder.updateViewSize(mediaView, minimizeDimensions, maximizeDimensions, fraction)
            DisplaySize.MAXIMIZED -> builder.updateViewSize(mediaView, maximizeDimensions, minimizeDimensions, fraction)
        }
    }
}
