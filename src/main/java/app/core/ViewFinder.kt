package app.core

import app.models.SdkInstance
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object ViewFinder {
    /**
     * Threads named after [name], the instance id and a running number.
     */
    @JvmStatic
    fun createThreadFactory(name: String, sdkInstance: SdkInstance): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { runnable ->
            Thread(runnable, name + "_" + sdkInstance.instanceMeta.instanceId + "_" + count.incrementAndGet())
        }
    }
}
