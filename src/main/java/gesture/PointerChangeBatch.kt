@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package gesture

/** Compose's pointer event of one dispatch (the changes by pointer id and the input event). */
typealias PointerChangeBatch = androidx.compose.ui.input.pointer.InternalPointerEvent
