package app.gestures

import android.view.GestureDetector
import android.view.MotionEvent
import app.ui.GestureTouchListener

// Gesture callbacks of a GestureTouchListener: a fling (a swipe) runs the owner's swipe action.
class TouchGestureListener(
    private val owner: GestureTouchListener,
    private val kind: Int
) : GestureDetector.SimpleOnGestureListener() {

    // Taking the down event is what lets the detector report the fling that follows.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        owner.listener()
        return true
    }
}
