/*
 * Returns the current thread's Choreographer when step is 4, and Unit otherwise.
 */
package app.action

import android.view.Choreographer

private suspend inline fun SuspendDispatchLambda(
    step: Int,
) = when (step) {
    4 -> {
        Choreographer.getInstance()
    }

    else -> {
        Unit
    }
}
