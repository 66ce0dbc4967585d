// Kind 0 reads DrawablePainter's private invalidate tick and intrinsic size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.compose.ui.geometry.Size
import android.graphics.drawable.Drawable as ComponentProvider
import com.google.accompanist.drawablepainter.DrawablePainter

/**
 * Serves two roles chosen by kind: 0 drives a DrawablePainter through a main-thread Handler, and
 * any other kind forwards invalidation and scheduling to outer as a Drawable.
 */
class DrawableCallback(val outer: Any, val kind: Int) : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            0 -> {
                val p = outer as DrawablePainter
                // Bumped by one on every invalidation, so each callback leaves a new tick value.
                p.drawInvalidateTick = p.drawInvalidateTick + 1
                val drawable = p.drawable
                val mainHandlerLazy = MainHandlerHolder.handlerLazy
                // A negative intrinsic width or height, which Drawable reports when it has none,
                // stores a fixed packed constant instead of a measured Size; otherwise, say 48 by
                // 24, both are packed into one Long.
                val size: Long = if (drawable.intrinsicWidth < 0 || drawable.intrinsicHeight < 0) {
                    9205357640488583168L
                } else {
                    Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()).packedValue
                }
                p.drawableIntrinsicSize = Size(size)
            }
            else -> (outer as ComponentProvider).invalidateSelf()
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        when (kind) {
            // Posts at the given uptime on the Handler held by MainHandlerHolder.handlerLazy.
            0 -> ((MainHandlerHolder.handlerLazy as Lazy<*>).value as Handler).postAtTime(what, time)
            else -> (outer as ComponentProvider).scheduleSelf(what, time)
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (kind) {
            0 -> ((MainHandlerHolder.handlerLazy as Lazy<*>).value as Handler).removeCallbacks(what)
            else -> (outer as ComponentProvider).unscheduleSelf(what)
        }
    }
}
