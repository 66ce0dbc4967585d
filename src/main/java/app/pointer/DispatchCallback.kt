@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pointer

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter

/**
 * The motion event callbacks of the pointer interop filter; [kind] 1 hands the (cancel) event to
 * the filter's touch handler.
 */
internal class DispatchCallback(@JvmField val filter: PointerInteropFilter, @JvmField val kind: Int) : (MotionEvent) -> Unit {
    override fun invoke(motionEvent: MotionEvent) {
        filter.onTouchEvent(motionEvent)
    }
}
