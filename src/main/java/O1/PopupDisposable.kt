package O1

import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose of an effect that leaves nothing to undo (ExecutionLogAction kind 8, a popup's
 * position-provider effect, and kind 17, a launch effect); [kind] names the effect.
 */
class PopupDisposable(val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}
