package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Reads of state flows that suspend until the flow has a value. */
object FlowOps {
    /** Whether the flow's current value is true. */
    suspend fun awaitTrue(flow: Flow<Boolean?>): Boolean = flow.first() == true

    /** The flow's first value. */
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    /** Collects every value of the flow with [action]; returns when the flow completes. */
    suspend fun <T> collectIn(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
