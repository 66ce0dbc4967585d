@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textfield

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

object TextFieldQueries {
    /** Whether the text field can paste: it is editable and the clipboard holds text. */
    internal fun resolve(manager: TextFieldSelectionManager): Boolean =
        manager.canPaste()
}
