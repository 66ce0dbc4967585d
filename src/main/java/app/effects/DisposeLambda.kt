package app.effects

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose of a DisposableEffect; [mode] selects what it undoes. Modes 4 and 5 (DispatchLambda
 * kinds 9 and 10) remove the back callback that the effect added to the dispatcher.
 */
class DisposeLambda(val target: Any?, val mode: Int) : DisposableEffectResult {
    override fun dispose() {
        when (mode) {
            4, 5 -> (target as OnBackPressedCallback).remove()
        }
    }
}
