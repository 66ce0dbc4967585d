/*
 * Shows loaded drawables in an ImageView and keeps an animated drawable running only while the
 * observed lifecycle is started. Image-load callbacks go through setDrawable, and lifecycle
 * callbacks flip isStarted. Both end in updateAnimationState, which starts or stops the current
 * drawable when it is Animatable.
 */
package image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import images.ImageTarget

class AnimatedImageTarget(val imageView: ImageView) : ImageTarget, DefaultLifecycleObserver, BaseViewEngine {

    var isStarted = false

    override fun getDrawable(): Drawable? = imageView.drawable

    override fun onStart(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun onError(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun onSuccess(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimationState()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimationState()
    }

    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        // Brings the new drawable in line with the current lifecycle state right away.
        updateAnimationState()
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both rest on the wrapped ImageView, so two targets for one view
        // count as the same target.
        return this === other || other is AnimatedImageTarget && imageView == other.imageView
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }

    fun updateAnimationState() {
        val drawable = imageView.drawable
        if (drawable !is Animatable) return

        if (isStarted) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }
}
