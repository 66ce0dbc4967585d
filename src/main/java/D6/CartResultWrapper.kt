// Kinds 1 to 4 undo animation-core's internal registrations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package D6

import a0.ObserverCallback
import a0.ObserverHolder
import a0.SettingsHolder
import a0.SuspendSourceQ
import a0.SuspendSourceT
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * The dispose of an effect that registered [target] with [source] (ExecutionLogAction kinds 4, 16,
 * 18, 19, 20); [kind] says what it undoes: 0 removes the observer from the lifecycle, 1 the
 * animation from the infinite transition, 2 the child transition from its parent, 3 the deferred
 * animation and 4 the animation from the transition.
 */
class CartResultWrapper(val kind: Int, val source: Any?, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (source as Lifecycle).removeObserver(target as LifecycleObserver)
            1 -> (source as ObserverHolder).removeAnimation(target as ObserverCallback)
            2 -> (source as SettingsHolder).removeTransition(target as SettingsHolder)
            3 -> (source as SettingsHolder).removeAnimation(target as SuspendSourceQ)
            else -> (source as SettingsHolder).removeAnimation(target as SuspendSourceT)
        }
    }
}
