/*
 * Builds one tagged log line only when the logger calls invoke, by joining the fixed tag, a space
 * and the message chosen by kind. Kinds 0 to 16 each have a message, and any other kind gives the
 * tag with a trailing space only.
 */
package Yd

/**
 * Log lines of the test in-app sync, chosen by kind.
 */
class InAppSyncLogMessage(val manager: InAppSyncManager, val kind: Int) : Function0<Any?> {
    /**
     * Kinds 2, 7, 10, 11 and 13 stop right after the method name and colon; kind 11, for example,
     * gives the tag followed by "syncAndBatchData() : ".
     */
    override fun invoke(): Any? = "InApp_9.2.1_TestInAppHelper " + when (kind) {
        0 -> "syncData() : will sync test in-app data"
        1 -> "syncData() : Account or SDK disabled, will not sync"
        2 -> "syncData() : "
        3 -> "batchData() : will batch test in-app events"
        4 -> "batchData() : storing batch"
        5 -> "batchData() : could not store batch, will try again later"
        6 -> "batchData() : could not delete the batched events"
        7 -> "batchData() : "
        8 -> "syncData() : test in-app session paused, will not sync"
        9 -> "restoreTestInAppEvents() : moving cached events to storage"
        10 -> "restoreTestInAppEvents() : "
        11 -> "syncAndBatchData() : "
        12 -> "onSessionTerminated() : will send test in-app data before the session ends"
        13 -> "onSessionTerminated() : "
        14 -> "syncData() : will send stored batches"
        15 -> "syncData() : no pending batches"
        16 -> "syncData() : batch could not be sent, will try later"
        else -> ""
    }
}
