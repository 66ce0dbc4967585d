package text.selection

/** Compose's text field selection manager. */
typealias SelectionManager = androidx.compose.foundation.text.selection.TextFieldSelectionManager
