// Adds to foundation's internal ContextMenuScope and reads the internal item strings.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.menu

import androidx.compose.foundation.contextmenu.ContextMenuScope
import app.labels.MenuLabel

/**
 * Adds the text context menu's items (DispatchLambda kind 19) to foundation's menu scope.
 */
object MenuScope {
    /** Adds an item showing [label]'s text that runs [onClick] when chosen. */
    fun addItem(scope: ContextMenuScope, label: MenuLabel, onClick: () -> Unit) {
        scope.item(label = { label.action.resolvedString() }, onClick = onClick)
    }
}
