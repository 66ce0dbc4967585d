package app.util4

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Shows or hides the layout around its slide animation: kind 1 (enter) shows it when the
 * animation starts, kind 2 (exit) hides it when the animation ends.
 */
class LayoutAnimationListener(private val layout: ConstraintLayout, private val kind: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        if (kind == 1) layout.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (kind == 2) layout.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
