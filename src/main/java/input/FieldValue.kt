package input

/** foundation/ui text field value and its visual transformation, under the names the compiled field bodies import. */
typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue

typealias VisualTransform = androidx.compose.ui.text.input.VisualTransformation
