package app.utils

import android.animation.ValueAnimator
import android.view.View

/**
 * Shrinks [view] from its measured height to nothing, then hides it and gives it back a wrapping
 * height.
 */
fun collapse(view: View) {
    val initialHeight = view.measuredHeight
    if (initialHeight == 0) {
        view.visibility = View.GONE
        return
    }
    val animator = ValueAnimator.ofInt(initialHeight, 0)
    animator.addUpdateListener {
        val value = it.animatedValue as Int
        view.layoutParams.height = value
        view.requestLayout()
        if (value == 0) {
            view.visibility = View.GONE
            view.layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
    animator.duration = 300L
    animator.start()
}
