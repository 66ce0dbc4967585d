package flow

import app.task.callback.TransactionState
import queue.SyncQueue

/** The session a [FlowHolder] serves; its items are queued on [queue]. */
class FlowSession(@JvmField val queue: SyncQueue)

class FlowHolder(@JvmField val session: FlowSession)

/** Callback queued for the item at [index]. */
class ItemCallback(@JvmField val index: Int) : Runnable {
    override fun run() = Unit
}

/** Payload of a flow item: its [index] in the flow. */
class ItemEntry(@JvmField val index: Int)

class FlowItem(@JvmField val payload: Any?)

/** An order flow: its [items] and the [transactionState] its events are sent through. */
class OrderFlow(@JvmField val transactionState: TransactionState, @JvmField val items: Array<FlowItem>)
