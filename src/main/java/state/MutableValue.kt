package state

/** A snapshot mutable state of any value. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
