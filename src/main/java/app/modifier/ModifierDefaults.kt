/*
 * Exposes Compose's empty Modifier as a static field, defInDp.
 */
package app.modifier

import androidx.compose.ui.Modifier

object ModifierDefaults {
    /** The empty modifier. */
    @JvmField
    val defInDp: ModifierState = Modifier
}
