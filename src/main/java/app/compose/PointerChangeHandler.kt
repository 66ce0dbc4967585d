@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter
import app.controller.NotificationPayloadHelper
import app.pointer.DispatchState

/**
 * Kind 1: hands a motion event to the interop filter's touch handler; on a down event the answer
 * decides whether the rest of the stream goes on to the view (kept in the dispatcher's state).
 */
internal class PointerChangeHandler(
    @JvmField val kind: Int,
    @JvmField val dispatcher: NotificationPayloadHelper,
    @JvmField val filter: PointerInteropFilter
) : (MotionEvent) -> Unit {
    override fun invoke(motionEvent: MotionEvent) {
        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            dispatcher.sdkInstance = if (filter.onTouchEvent(motionEvent)) {
                DispatchState.Dispatching
            } else {
                DispatchState.NotDispatching
            }
        } else {
            filter.onTouchEvent(motionEvent)
        }
    }
}
