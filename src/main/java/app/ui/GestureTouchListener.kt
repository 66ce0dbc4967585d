/*
 * Touch listener that passes each touch event to a GestureDetector built on a TouchGestureListener
 * of kind 1, and returns whether the detector consumed it.
 */
package app.ui

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.gestures.TouchGestureListener

class GestureTouchListener(
    val view: View,
    val listener: () -> Unit
) : View.OnTouchListener {

    val gestureDetector =
        GestureDetector(view.context, TouchGestureListener(this, 1))

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(motionEvent)
}
