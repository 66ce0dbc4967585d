package input

// Compose's text input types under the names the app's compiled-form bodies use.

typealias InputSession = androidx.compose.ui.text.input.TextInputService

typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
