/*
 * Exposes Compose's top-start alignment as a static field named Start.
 */
package app.modifier

import androidx.compose.ui.Alignment

object LayoutAlignments {
    @JvmField
    val Start: Alignment = Alignment.TopStart
}
