package app.sync

import app.models.SdkInstance
import app.models.TokenState

/**
 * Holds the core's state of each SDK instance, keyed by instance id.
 */
object IdentifierProvider {
    private val states = LinkedHashMap<String, InstanceState>()

    @JvmStatic
    fun getInstanceState(sdkInstance: SdkInstance): InstanceState {
        val key = sdkInstance.instanceMeta.instanceId
        return states[key] ?: synchronized(states) {
            states[key] ?: InstanceState().also { states[key] = it }
        }
    }

    @JvmStatic
    fun getState(sdkInstance: SdkInstance): InstanceState = getInstanceState(sdkInstance)
}

/**
 * Whether the instance finished initialising, and which push tokens it has sent.
 */
class InstanceState {
    val initState = InitState()

    @Volatile
    var tokenState = TokenState(false, false)
}

class InitState {
    @Volatile
    var isInitialized = false
}
