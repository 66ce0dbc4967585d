/*
 * Turns each emitted id list into a Boolean for the wrapped collector: true when targetId is among
 * the ids, so a list flow becomes a membership flow.
 */
package app.userstore

import kotlinx.coroutines.flow.FlowCollector

// Forwards whether the received id list contains targetId; every mode does the same check.
class ContainsLongFlow(
    private val upstream: FlowCollector<Boolean>,
    private val targetId: Long,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 accept only an ArrayList; other lists fail here.
                val ids = value as ArrayList<Long>
                upstream.emit(ids.contains(targetId))
            }
            1 -> {
                val ids = value as ArrayList<Long>
                upstream.emit(ids.contains(targetId))
            }
            else -> {
                val ids = value as List<Long>
                upstream.emit(ids.contains(targetId))
            }
        }
    }
}
