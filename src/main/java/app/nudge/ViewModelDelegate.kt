/*
 * Interpolates a container's width and height in a straight line on each animation frame and
 * applies them through the container's layout params. On every step it logs the new size through
 * the builder's SDK logger.
 */
package app.nudge

import android.animation.ValueAnimator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.display.DisplaySize
import app.models.ViewDimension

/**
 * Resizes a resizeable widget's container between its start and target sizes as the animator runs
 * from 0 to 1; the media container takes the container's width.
 */
internal class ViewModelDelegate(
    val builder: ResizeableNudgeBuilder,
    val primaryContainer: RelativeLayout,
    val mediaContainer: FrameLayout,
    val startDimensions: ViewDimension,
    val targetDimensions: ViewDimension,
    val displaySize: DisplaySize
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        // For example, a start of 100x50, a target of 300x150 and a fraction of 0.5 give a width
        // of 100 + 200 × 0.5 = 200 and a height of 50 + 100 × 0.5 = 100. toInt then truncates any
        // fraction.
        val width = (startDimensions.width + (targetDimensions.width - startDimensions.width) * fraction).toInt()
        val height = (startDimensions.height + (targetDimensions.height - startDimensions.height) * fraction).toInt()
        builder.builderMeta.sdkInstance.logger.log {
            "${builder.tag} onAnimationUpdate() : $displaySize width: $width, height: $height"
        }
        // The params are assigned back, not only changed, so that the view lays itself out again.
        // The media container takes only the width, and its height stays as it is.
        val containerParams = primaryContainer.layoutParams
        containerParams.width = width
        containerParams.height = height
        primaryContainer.layoutParams = containerParams
        val mediaParams = mediaContainer.layoutParams
        mediaParams.width = width
        mediaContainer.layoutParams = mediaParams
    }
}
