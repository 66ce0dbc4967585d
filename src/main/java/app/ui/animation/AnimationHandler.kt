package app.ui.animation

import com.elmerio.R
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.sdk.util.CommonUtils.blendColors
import app.home.viewholders.OrderAnimationTask
import app.home.viewholders.QuickOrderViewHolder
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.getBrandColor
import app.util4.toPixels

/**
 * kind picks the behaviour. For 0 and 1, target must be a SwipeRefreshLayout; for any other value,
 * a QuickOrderViewHolder. A mismatch throws ClassCastException.
 */
class AnimationHandler(private val target: Any, private val kind: Int) : Animation.AnimationListener {
    override fun onAnimationStart(anim: Animation?) {
        when(kind) {
            // Kinds 0 and 1 act only when the animation ends.
            0, 1 -> {}
            else -> {
                val binding = (target as QuickOrderViewHolder).binding
                val context = binding.root.context
                val zoomInAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
                binding.ivSuccess.visibility = View.VISIBLE
                binding.tvOrderNow.visibility = View.INVISIBLE
                binding.ivSuccess.startAnimation(zoomInAnim)
                // Mixes the brand colour with black at ratio 0.3, with 8dp corners.
                binding.bgView.background =
                    UiHelpers.createCornerDrawable(
                        cornerRadius = toPixels(8f, DimensionUnit.DP),
                        solidColor = blendColors(0.3f, getBrandColor(), Color.BLACK)
                    )
                // Posted on the main looper, so OrderAnimationTask(kind 1) runs on the UI thread
                // 1500 ms later for the same holder.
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
                if (swipeLayout.f) {
                    swipeLayout.C.alpha = 255
                    swipeLayout.C.start()
                    // onRefresh is called only when H is set, and is skipped when e is null.
                    if (swipeLayout.H) {
                        swipeLayout.e?.onRefresh()
                    }
                    swipeLayout.q = swipeLayout.w.top
                } else {
                    swipeLayout.l()
                }
            }
            1 -> {
                val swipeLayout = target as SwipeRefreshLayout
                // The new action is stored in E and given its 150 ms duration before it is started
                // below.
                with(CampaignLogAction(swipeLayout, 1)) {
                    swipeLayout.E = this
                    duration = 150
                }
                swipeLayout.w.d = null
                // Stops whatever is running on w so the new animation replaces it.
                swipeLayout.w.clearAnimation()
                swipeLayout.w.startAnimation(swipeLayout.E)
            }
            else -> {}
        }
    }

    private fun ignoreCancel(anim: Animation) {
        // Ignore
    }
}
