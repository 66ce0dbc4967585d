/*
 * Handles view animation callbacks, with kind choosing both the target's type and the work done.
 * Kinds 0 and 1 treat the target as a SwipeRefreshLayout and act only when an animation ends.
 * Other kinds treat it as a QuickOrderViewHolder and act only when one starts. Kind 1 swaps the
 * layout's scale-down animation through reflection on a private field.
 */
package app.ui.animation

import com.elmerio.R
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshAccess
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.sdk.util.CommonUtils.blendColors
import app.home.viewholders.OrderAnimationTask
import app.home.viewholders.QuickOrderViewHolder
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.getBrandColor
import app.util4.toPixels

/**
 * target must match kind, or the cast in the callbacks throws ClassCastException.
 */
class AnimationHandler(private val target: Any, private val kind: Int) : Animation.AnimationListener {
    override fun onAnimationStart(anim: Animation?) {
        when(kind) {
            0, 1 -> {}
            else -> {
                val binding = (target as QuickOrderViewHolder).binding
                val context = binding.root.context
                val zoomInAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
                binding.ivSuccess.visibility = View.VISIBLE
                // INVISIBLE, unlike GONE, keeps the text's space, so the layout does not shift
                // while the icon shows.
                binding.tvOrderNow.visibility = View.INVISIBLE
                binding.ivSuccess.startAnimation(zoomInAnim)
                // The background becomes a rounded 8 dp shape, filled with the brand color blended
                // toward black with factor 0.3.
                binding.layoutOrderNow.background =
                    UiHelpers.createCornerDrawable(
                        cornerRadius = toPixels(8f, DimensionUnit.DP),
                        solidColor = blendColors(0.3f, getBrandColor(), Color.BLACK)
                    )
                // After 1500 ms on the main thread, OrderAnimationTask runs with this holder and
                // 1.
                Handler(Looper.getMainLooper()).postDelayed(
                    OrderAnimationTask(target, 1),
                    1500
                )
            }
        }
    }

    private fun ignoreFirst(anim: Animation) {
        // Ignore
    }

    private fun ignoreLast(anim: Animation) {
        // Ignore
    }

    override fun onAnimationRepeat(anim: Animation?) {
    }

    private fun ignoreStart(anim: Animation) {
        // Ignore
    }

    private fun ignoreEnd(anim: Animation) {
        // Ignore
    }

    private fun ignoreRepeat(anim: Animation) {
        // Ignore
    }

    override fun onAnimationEnd(anim: Animation?) {
        when(kind) {
            0 -> {
                val swipeLayout = target as SwipeRefreshLayout
                // While the layout is still refreshing, the spinner gets alpha 255 and is started;
                // otherwise the layout is reset.
                if (SwipeRefreshAccess.refreshing(swipeLayout)) {
                    SwipeRefreshAccess.progress(swipeLayout).alpha = 255
                    SwipeRefreshAccess.progress(swipeLayout).start()
                    // onRefresh is called only when the layout notifies, and is skipped when no listener is set.
                    if (SwipeRefreshAccess.notify(swipeLayout)) {
                        SwipeRefreshAccess.listener(swipeLayout)?.onRefresh()
                    }
                    // Records the circle view's current top as the layout's target offset, after
                    // any listener call.
                    SwipeRefreshAccess.setCurrentTargetOffsetTop(swipeLayout, SwipeRefreshAccess.circleView(swipeLayout).top)
                } else {
                    SwipeRefreshAccess.reset(swipeLayout)
                }
            }
            1 -> {
                // A new scale-down action is built on each end callback and replaces the one
                // stored before.
                val swipeLayout = target as SwipeRefreshLayout
                // The new action is stored as the layout's scale-down animation and given its 150 ms
                // duration before it is started below.
                with(CampaignLogAction(swipeLayout, 1)) {
                    setScaleDownAnimation(swipeLayout, this)
                    duration = 150
                }
                // The circle's listener is cleared before the new animation starts, so none stays
                // attached.
                SwipeRefreshAccess.setCircleAnimationListener(swipeLayout, null)
                // Stops whatever is running on the circle so the new animation replaces it.
                SwipeRefreshAccess.circleView(swipeLayout).clearAnimation()
                // Reads back the field set above, so this starts the CampaignLogAction just built.
                SwipeRefreshAccess.circleView(swipeLayout).startAnimation(scaleDownAnimation(swipeLayout))
            }
            else -> {}
        }
    }

    private fun ignoreCancel(anim: Animation) {
        // Ignore
    }

    // SwipeRefreshLayout keeps its scale-down animation in a private field (mScaleDownAnimation).
    private fun scaleDownField() =
        SwipeRefreshLayout::class.java.getDeclaredField("mScaleDownAnimation").apply { isAccessible = true }

    /**
     * getDeclaredField throws NoSuchFieldException if the layout class lacks the field.
     */
    private fun setScaleDownAnimation(layout: SwipeRefreshLayout, animation: Animation) = scaleDownField().set(layout, animation)

    private fun scaleDownAnimation(layout: SwipeRefreshLayout): Animation = scaleDownField().get(layout) as Animation
}
