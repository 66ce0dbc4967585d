// Stand-in for the engagement SDK's push worker (com.moengage.pushbase.internal.MoEPushWorker), which no registry
// serves: only the log lines the app's merged callbacks return.
package com.moengage.pushbase.internal

class MoEPushWorker {
    val tag = "PushBase_9.2.1_MoEPushWorker"

    companion object {
        /** The worker's log line for the work it was asked to do. */
        @JvmStatic
        fun a(worker: MoEPushWorker, requestType: String): String = worker.tag + " doWork() : " + requestType

        /** The worker's log lines for its start, its end and its failure. */
        @JvmStatic
        fun b(worker: MoEPushWorker): String = worker.tag + " doWork() : "

        @JvmStatic
        fun d(worker: MoEPushWorker): String = worker.tag + " doWork() : Completed."

        @JvmStatic
        fun c(worker: MoEPushWorker): String = worker.tag + " doWork() : Failed."
    }
}
