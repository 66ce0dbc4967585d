package app.sync

import app.logger.Logger3
import app.models.SdkInstance
import java.util.Collections
import java.util.LinkedHashMap

internal object InstanceRegistry {

    private val instances = Collections.synchronizedMap(LinkedHashMap<String, SdkInstance>())

    @JvmField
    internal val lock = Any()

    @JvmStatic
    var defaultInstance: SdkInstance? = null
        private set

    /**
     * The limit of 5 is checked first, so a rejected call leaves the current instance untouched.
     * Otherwise a default instance replaces the previous default one in the map, which is keyed by
     * instanceId; any other instance is added beside them.
     */
    fun registerInstance(instance: SdkInstance): Boolean {
        synchronized(lock) {
            Logger3.print { "Registering sdk instance" }
            Logger3.print { "Checking registered sdk instances" }
            Logger3.print { "Sdk instance id: ${instance.instanceMeta.instanceId}" }
            if (instances.size >= 5) {
                Logger3.print { "Sdk instance limit reached, cannot register" }
                return false
            }
            if (instance.instanceMeta.isDefaultInstance) {
                defaultInstance?.let {
                    instances.remove(it.instanceMeta.instanceId)
                }
                defaultInstance = instance
            }
            instances[instance.instanceMeta.instanceId] = instance
            return true
        }
    }

    /**
     * This returns the live synchronized map, not a copy.
     */
    @JvmStatic
    fun getInstances(): Map<String, SdkInstance> = instances

    /** The server's config of the default instance; the defaults while none is registered. */
    fun getConfig(): remoteconfig.RemoteConfig = defaultInstance?.remoteConfig ?: remoteconfig.RemoteConfigDefaults.default()

    fun getInstanceById(appId: String): SdkInstance? = instances[appId]
}
