package gestures

import android.view.GestureDetector

/**
 * The gesture listener a gesture detector of [owner] is built with ([kind] names the owner's role);
 * it takes every gesture's default handling.
 */
class InAppConfigChangeHandler(val owner: Any, val kind: Int) : GestureDetector.SimpleOnGestureListener()
