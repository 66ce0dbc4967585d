package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry

/**
 * An effect's dispose step; [kind] 5 takes [observer] off the back-stack [entry]'s lifecycle.
 */
class ListenerDisposer(
    private val kind: Int,
    private val entry: Any?,
    private val observer: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 5) {
            (entry as NavBackStackEntry).lifecycle.removeObserver(observer as LifecycleObserver)
        }
    }
}
