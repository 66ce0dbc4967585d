package app.ui.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.swiperefreshlayout.widget.SwipeRefreshAccess
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The animation [AnimationHandler] kind 1 starts on the refresh circle: kind 1 shrinks the circle
 * from full size to nothing as the animation runs.
 */
class CampaignLogAction(private val swipeLayout: SwipeRefreshLayout, private val kind: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        SwipeRefreshAccess.setAnimationProgress(swipeLayout, 1 - interpolatedTime)
    }
}
