package app.controller

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * The lock of one disk-cache key in TypedHolder's write locker (kind 13) and how many threads hold
 * or wait for it.
 */
class WriteLock {
    @JvmField
    val lock: Lock = ReentrantLock()

    @JvmField
    var interestedThreads: Int = 0
}
