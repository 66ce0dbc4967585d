@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffectImpl
import kotlinx.coroutines.CoroutineScope

/** Effects that compiled composable bodies start through their explicit composer. */
object ComposeEffects {
    /**
     * LaunchedEffect(key) { block }: the first composition or a new key remembers a new effect,
     * which runs [block] in the composition's coroutine context while it stays remembered.
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun launch(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        val applyContext = composer.applyCoroutineContext
        val changed = composer.changed(key)
        val effect = composer.rememberedValue()
        if (changed || effect === Composer.Empty) {
            composer.updateRememberedValue(LaunchedEffectImpl(applyContext, block))
        }
    }
}
