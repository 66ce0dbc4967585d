package D6

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * The dispose of an effect that registered [target] with [source]; [kind] 0 (ExecutionLogAction
 * kind 4) removes the observer from the lifecycle it was added to.
 */
class CartResultWrapper(val kind: Int, val source: Any?, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (source as Lifecycle).removeObserver(target as LifecycleObserver)
        }
    }
}
