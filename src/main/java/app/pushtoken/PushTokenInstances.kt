package app.pushtoken

import android.content.Context
import app.models.SdkInstance

/**
 * One push-token handler per instance, made on the first call with that call's context.
 */
object PushTokenInstances {
    private val controllers = LinkedHashMap<String, ProviderHost>()

    @JvmStatic
    fun getController(context: Context, sdkInstance: SdkInstance): ProviderHost {
        val key = sdkInstance.instanceMeta.instanceId
        return synchronized(controllers) {
            controllers[key] ?: ProviderHost(context, sdkInstance).also { controllers[key] = it }
        }
    }
}
