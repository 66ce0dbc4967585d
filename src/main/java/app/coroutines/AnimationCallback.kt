package app.coroutines

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable

/**
 * Runs [start] when an animated drawable starts and [end] when it ends.
 */
class AnimationCallback(private val start: () -> Unit, private val end: () -> Unit) : Animatable2.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) {
        start()
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        end()
    }
}
