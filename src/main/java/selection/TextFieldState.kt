@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package selection

/** The selection manager of a (legacy) text field. */
typealias TextFieldState = androidx.compose.foundation.text.selection.TextFieldSelectionManager
