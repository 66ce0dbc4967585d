package snapshot

import androidx.compose.runtime.MutableState

/** A snapshot state whose value may be set. */
typealias MutableStateValue = MutableState<Any?>
