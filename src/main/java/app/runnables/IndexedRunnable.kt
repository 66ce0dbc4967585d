package app.runnables

import app.cache.CacheReference
import app.controller.NotificationPayloadHelper
import java.lang.ref.ReferenceQueue

/**
 * Runnables by [kind]; kind 7 waits on the active-resource cache's reference queue and releases
 * each collected reference, until its thread is interrupted.
 */
class IndexedRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val cache = target as NotificationPayloadHelper
        val queue = cache.payload as ReferenceQueue<*>
        while (!Thread.currentThread().isInterrupted) {
            try {
                cache.releaseReference(queue.remove() as CacheReference)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
    }
}
