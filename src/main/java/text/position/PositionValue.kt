package text.position

/** The text field value (text, selection, composition) a selection is updated against. */
typealias PositionValue = androidx.compose.ui.text.input.TextFieldValue
