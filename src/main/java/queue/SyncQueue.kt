package queue

import android.os.Handler

/** Holds the handler whose looper a [SyncQueue] runs on. */
class HandlerHolder(@JvmField val handler: Handler)

object SyncConstants {
    const val TAG = "SyncQueue"
}

object SyncUtils {
    /** Throws when [onQueueThread] is false: the queue is only touched on its own thread. */
    @JvmStatic
    fun checkThread(onQueueThread: Boolean) {
        check(onQueueThread)
    }
}

/**
 * Ordered queue of values served on [handler]'s thread; [pending] counts enqueued tasks not yet
 * run, and [lastValue] is the last value removed.
 */
class SyncQueue(@JvmField val handler: Any?) {
    @JvmField
    var pending: Int = 0

    @JvmField
    var lastValue: Any? = null

    private val values = ArrayList<Any?>()

    fun enqueue(task: Runnable) {
        ((handler as HandlerHolder).handler).post {
            pending--
            task.run()
        }
    }

    fun remove(index: Int) {
        if (index in values.indices) {
            lastValue = values.removeAt(index)
        }
    }
}
