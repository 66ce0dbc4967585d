package app.sync

import android.content.Context
import app.models.SdkInstance
import core.repository.CoreRepository
import core.repository.PrefsStore
import app.models.TokenState
import app.storage.DataSources
import database.DatabaseWrapper
import keyvalue.CampaignData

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

    private val coreRepositories = LinkedHashMap<String, CoreRepository>()
    private val controllers = LinkedHashMap<String, CoreController>()

    /**
     * The core controller of the instance (event tracking).
     */
    @JvmStatic
    fun getInstance(sdkInstance: SdkInstance): CoreController {
        val key = sdkInstance.instanceMeta.instanceId
        return controllers[key] ?: synchronized(controllers) {
            controllers[key] ?: CoreController(sdkInstance).also { controllers[key] = it }
        }
    }

    /**
     * The core repository of the instance, made on the first call with that call's context.
     */
    @JvmStatic
    fun getCoreRepository(context: Context, sdkInstance: SdkInstance): CoreRepository {
        val key = sdkInstance.instanceMeta.instanceId
        return coreRepositories[key] ?: synchronized(coreRepositories) {
            coreRepositories[key] ?: CoreRepository(PrefsStore(context, sdkInstance)).also { coreRepositories[key] = it }
        }
    }

    /** The authority handler of each instance, by instance id. */
    @JvmField
    val authorityHandlers = LinkedHashMap<String, network.AuthorityInterceptorRequestHandler>()

    /** The authorization handler of the instance's requests. */
    @JvmStatic
    fun getAuthorizationHandler(context: Context, sdkInstance: SdkInstance): authorization.AuthorizationInterceptorRequestHandler =
        authorization.AuthorizationInterceptorRequestHandler(context.applicationContext, sdkInstance)

    private val dataSources = LinkedHashMap<String, DataSources>()

    /**
     * The instance's preferences, database and key-value table, opened on the first call with that
     * call's context.
     */
    @JvmStatic
    internal fun getDataSources(context: Context, sdkInstance: SdkInstance): DataSources {
        val key = sdkInstance.instanceMeta.instanceId
        return dataSources[key] ?: synchronized(dataSources) {
            dataSources[key] ?: run {
                val database = DatabaseWrapper(context.applicationContext, sdkInstance)
                DataSources(getCoreRepository(context, sdkInstance).localStore.storage, database, CampaignData(database, sdkInstance))
            }.also { dataSources[key] = it }
        }
    }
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
