/*
 * Process-wide maps keyed by SDK instance id, with one InboxCache created per instance on first
 * initialisation.
 */
package cyvovio

import app.models.SdkInstance

object SdkInstanceRegistry {
    @JvmField
    val instanceCache: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()

    @JvmField
    val instancesByAppId: LinkedHashMap<String, InboxCache> = LinkedHashMap<String, InboxCache>()

    @JvmStatic
    fun initialiseInstance(sdkInstance: SdkInstance) {
        // A quick check runs without the lock, then the value is rechecked under it, so racing
        // callers for the same id keep a single cache.
        if (instancesByAppId[sdkInstance.instanceMeta.instanceId] == null) {
            synchronized(RepositoryHolder::class.java) {
                instancesByAppId[sdkInstance.instanceMeta.instanceId] = instancesByAppId[sdkInstance.instanceMeta.instanceId] ?: InboxCache()
            }
        }
    }
}
