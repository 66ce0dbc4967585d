package app.nudge

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import app.display.DisplaySize
import app.models.ViewDimension

/**
 * A tap on a resizeable widget's maximise (kind 0) or minimise (kind 1) button: the container and
 * its media animate to the other size, the pressed button hides and its counterpart shows.
 */
internal class ComponentProvider(
    val builder: ResizeableNudgeBuilder,
    val primaryContainer: RelativeLayout,
    val mediaContainer: FrameLayout,
    val mediaDimension: ViewDimension,
    val mediaView: View,
    val pressedButton: ImageView,
    val counterpartButton: ImageView,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentDisplaySize = builder.currentDisplaySize
        val newDisplaySize = if (kind == 0) DisplaySize.MAXIMIZED else DisplaySize.MINIMISED
        builder.builderMeta.sdkInstance.logger.log {
            "${builder.tag} onClick() : from $currentDisplaySize to $newDisplaySize"
        }
        builder.createResizeAnimator(primaryContainer, mediaContainer, mediaDimension, currentDisplaySize, mediaView)
            .start()
        builder.currentDisplaySize = newDisplaySize
        pressedButton.visibility = View.GONE
        counterpartButton.visibility = View.VISIBLE
        builder.updateDisplaySize(newDisplaySize)
    }
}
