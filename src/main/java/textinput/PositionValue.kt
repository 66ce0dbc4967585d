package textinput

/** A text field's value: its text, selection and composition. */
typealias PositionValue = androidx.compose.ui.text.input.TextFieldValue
