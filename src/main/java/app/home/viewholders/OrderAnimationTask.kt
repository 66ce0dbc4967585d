package app.home.viewholders

import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.elmerio.R
import app.ui.animation.AnimationHandler
import app.util4.DimensionUnit
import app.util4.ShapeUtils
import app.util4.getBrandColor
import app.util4.toPx

/**
 * animationType 0 fades the order-now label out and hands the animation's end to AnimationHandler.
 * Any other value restores the label.
 */
class OrderAnimationTask(
    val holder: QuickOrderViewHolder,
    val animationType: Int
) : Runnable {
    override fun run() {
        when (animationType) {
            0 -> holder.binding.run {
                val animation = AnimationUtils.loadAnimation(root.context, R.anim.fade_out)
                tvOrderNow.startAnimation(animation)
                animation.setAnimationListener(AnimationHandler(holder, 2))
            }

            else -> holder.binding.run {
                ivSuccess.isVisible = false
                tvOrderNow.isVisible = true
                tvOrderNow.startAnimation(AnimationUtils.loadAnimation(root.context, R.anim.bouce_in))
                layoutOrderNow.background = ShapeUtils.createDrawable(
                    radius = 8f.toPx(DimensionUnit.DP),
                    bgFillColor = getBrandColor()
                )
            }
        }
    }
}
