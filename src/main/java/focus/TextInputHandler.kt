@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package focus

/** The text field's selection manager. */
internal typealias TextInputHandler = androidx.compose.foundation.text.selection.TextFieldSelectionManager
