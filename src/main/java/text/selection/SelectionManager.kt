@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package text.selection

/** Compose's text field selection manager. */
typealias SelectionManager = androidx.compose.foundation.text.selection.TextFieldSelectionManager
