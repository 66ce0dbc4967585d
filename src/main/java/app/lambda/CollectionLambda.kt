// Mode 2 reads runtime-saveable's private registries and saveTo of SaveableStateHolderImpl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The dispose of a DisposableEffect; [mode] selects what it undoes. Mode 0 (DispatchLambda kind 0)
 * runs the captured dispose callback and removes the observer the effect added to the owner's
 * lifecycle. Mode 2 (DispatchLambda kind 6) ends a saveable state provider: it removes the key's
 * registry from the holder and, when that registry was still the key's, saves its values under
 * the key.
 */
class CollectionLambda(val first: Any?, val second: Any?, val third: Any?, val mode: Int) :
    DisposableEffectResult {
    override fun dispose() {
        when (mode) {
            0 -> {
                (first as Function0<*>).invoke()
                (second as LifecycleOwner).lifecycle.removeObserver(third as LifecycleObserver)
            }
            2 -> {
                val holder = first as SaveableStateHolderImpl
                if (holder.registries.remove(second!!) === third) {
                    with(holder) { (third as SaveableStateRegistry).saveTo(holder.savedStates, second) }
                }
            }
        }
    }
}
