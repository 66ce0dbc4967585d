// Calls the internal actions of foundation's TextFieldSelectionManager.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.selection

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.close
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * The click of a text context menu item (DispatchLambda kind 19): runs the item's action on the
 * field's selection manager ([action]: 0 cut, 1 copy, 2 paste, 3 select all, 4 autofill), then
 * closes the menu.
 */
class MenuActionLambda(
    private val state: ContextMenuState,
    private val manager: TextFieldSelectionManager,
    val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> manager.cut()
            1 -> manager.copy()
            2 -> manager.paste()
            3 -> manager.selectAll()
            else -> manager.autofill()
        }
        state.close()
    }
}
