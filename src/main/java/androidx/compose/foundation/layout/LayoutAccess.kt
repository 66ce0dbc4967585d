// Accessor for package-private members of androidx.compose.foundation.layout that the app's merged code
// reads. It is Kotlin, not Java, because the offsets are Dp values whose getters Java cannot name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object LayoutAccess {
    /** Whether an OffsetNode places its content relative to the layout direction. */
    @JvmStatic
    fun rtlAware(node: Any?): Boolean = (node as OffsetNode).rtlAware

    /** The horizontal offset of an OffsetNode. */
    @JvmStatic
    fun offsetX(node: Any?): Dp = (node as OffsetNode).x

    /** The vertical offset of an OffsetNode. */
    @JvmStatic
    fun offsetY(node: Any?): Dp = (node as OffsetNode).y
}
