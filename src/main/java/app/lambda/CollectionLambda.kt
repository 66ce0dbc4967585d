package app.lambda

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The dispose of a DisposableEffect; [mode] selects what it undoes. Mode 0 (DispatchLambda kind 0)
 * runs the captured dispose callback and removes the observer the effect added to the owner's
 * lifecycle.
 */
class CollectionLambda(val first: Any?, val second: Any?, val third: Any?, val mode: Int) :
    DisposableEffectResult {
    override fun dispose() {
        when (mode) {
            0 -> {
                (first as Function0<*>).invoke()
                (second as LifecycleOwner).lifecycle.removeObserver(third as LifecycleObserver)
            }
        }
    }
}
