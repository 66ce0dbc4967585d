@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package textfield

/** The handle of a text field's selection being dragged (cursor, selection start or end). */
typealias HandleKind = androidx.compose.foundation.text.Handle

/** The scope the link annotators of a text restyle it in. */
typealias LayoutBuilder = androidx.compose.foundation.text.TextAnnotatorScope

/** A text's link scope: its text and the annotators that restyle it. */
typealias StyledTextScope = androidx.compose.foundation.text.TextLinkScope
