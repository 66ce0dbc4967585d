package app.dispatch6

/** A button's content padding, under the name the merged lambda uses. */
typealias DispatchHolder = androidx.compose.foundation.layout.PaddingValues
