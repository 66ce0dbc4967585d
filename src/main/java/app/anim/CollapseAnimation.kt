/*
 * Collapses a view by shrinking its layout height while the animation runs; the SectionViewHolder
 * passed in owns the divider that is hidden at the end.
 */
package app.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * //////////////////////////////////////////////////////////
 * Animation to collapse the view, hiding it and the holder's divider at the end
 * ///////////////////////////////////////////////////////
 * */
class CollapseAnimation(val view: View, val holder: SectionViewHolder, val targetHeight:Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
            holder.binding.divider.visibility = View.GONE
        } else {
            // Height falls linearly from targetHeight: with 200 and time 0.25 it is 200 - 50 =
            // 150. At time 1 the view goes GONE instead of being set to height 0.
            view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
