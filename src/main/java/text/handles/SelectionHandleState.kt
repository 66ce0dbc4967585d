@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package text.handles

/** Compose's text selection handle state (None, Selection, Cursor). */
typealias SelectionHandleState = androidx.compose.foundation.text.HandleState
