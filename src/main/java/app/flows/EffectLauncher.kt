package app.flows

import androidx.compose.runtime.Composer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [ComposeEffects.launch] for Java bodies that hold the composer as a [BindableStatement]. */
object EffectLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(statement: BindableStatement, key: Any?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>) =
        ComposeEffects.launch(statement as Composer, key, block as suspend CoroutineScope.() -> Unit)
}
