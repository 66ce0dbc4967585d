package app.lambda

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer that hands each lifecycle event to [callback]. Mode 0 is the observer that
 * DispatchLambda kind 0 adds to the owner's lifecycle.
 */
class TokenRefreshState(val callback: Function1<*, *>, val mode: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (callback as Function1<Lifecycle.Event, Any?>).invoke(event)
    }
}
