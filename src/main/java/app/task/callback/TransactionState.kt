package app.task.callback

import payloads.Payload

/** Numbers events and keeps those submitted, in order. */
class TransactionState {
    private var lastId = 0
    val submitted = ArrayList<Triple<Int, Int, Payload>>()

    fun newId(): Int = ++lastId

    fun submit(id: Int, event: Int, payload: Payload) {
        submitted.add(Triple(id, event, payload))
    }
}
