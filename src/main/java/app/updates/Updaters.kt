package app.updates

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * The node factory and node property setters that compiled layout bodies hand to the composer.
 * Compose UI keeps its own layout node type internal, so no node is built here and the setters
 * change nothing.
 */
object Updaters {
    @JvmField
    val nodeFactory: () -> Any? = { null }

    @JvmField
    val measurePolicyUpdater: Any?.(MeasurePolicy) -> Unit = {}

    @JvmField
    val localsUpdater: Any?.(CompositionLocalMap) -> Unit = {}

    @JvmField
    val keyHashUpdater: Any?.(Int) -> Unit = {}

    @JvmField
    val modifierUpdater: Any?.(Modifier) -> Unit = {}
}
