// Stand-in for the engagement SDK's push worker (com.moengage.pushbase.internal.MoEPushWorker), which no registry
// serves: only the log line [a] the app's merged callback returns.
package com.moengage.pushbase.internal

class MoEPushWorker {
    val tag = "PushBase_9.2.1_MoEPushWorker"

    companion object {
        /** The worker's log line for the work it was asked to do. */
        @JvmStatic
        fun a(worker: MoEPushWorker, requestType: String): String = worker.tag + " doWork() : " + requestType
    }
}
