package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The app's coroutine bodies name kotlinx flows and their collectors by these names. */
typealias Stream = Flow<Any?>

typealias Emitter = FlowCollector<Any?>

typealias Source = Flow<Any?>
