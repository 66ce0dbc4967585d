package animated

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.Resource

/**
 * A decoded animated image as Glide's resource: its size is two ARGB_8888 frames of the
 * drawable; recycling stops the animation and drops its callbacks. [kind] is the form it is made in.
 */
class AnimatedImageResult(
    @JvmField val drawable: AnimatedImageDrawable,
    @JvmField val kind: Int,
) : Resource<Drawable> {
    override fun getResourceClass(): Class<Drawable> = Drawable::class.java

    override fun get(): Drawable = drawable

    override fun getSize(): Int = drawable.intrinsicWidth * drawable.intrinsicHeight * 4 * 2

    override fun recycle() {
        drawable.stop()
        drawable.clearAnimationCallbacks()
    }
}
