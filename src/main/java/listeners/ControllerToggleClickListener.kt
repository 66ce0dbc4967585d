package listeners

import android.view.View
import app.nudge.ResizeableNudgeBuilder

/**
 * A tap on a resizeable media widget (kind 1 a GIF, kind 2 a video) hides its visible controls or
 * shows them for a while.
 */
internal class ControllerToggleClickListener(
    val kind: Int,
    val builder: ResizeableNudgeBuilder,
    val controllerView: View,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (controllerView.visibility == View.VISIBLE) {
            controllerView.visibility = View.GONE
        } else {
            builder.showController(controllerView, true)
        }
    }
}
