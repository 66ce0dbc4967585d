// Names runtime's internal set wrapper.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tracking

import androidx.compose.runtime.collection.ScatterSetWrapper

/** A change set of a snapshot apply that wraps runtime's scatter set. */
internal typealias WrappedSet = ScatterSetWrapper<*>
