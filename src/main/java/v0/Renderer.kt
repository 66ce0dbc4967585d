@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package v0

/** Where a text cursor handle sits: foundation's offset provider, under the name the merged lambda uses. */
typealias Renderer = androidx.compose.foundation.text.selection.OffsetProvider
