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
    fun getInstanceState(sdkInstance: SdkInstance): InstanceState =
        states.forInstance(sdkInstance) { InstanceState() }

    @JvmStatic
    fun getState(sdkInstance: SdkInstance): InstanceState = getInstanceState(sdkInstance)

    private val coreRepositories = LinkedHashMap<String, CoreRepository>()
    private val controllers = LinkedHashMap<String, CoreController>()

    /**
     * The core controller of the instance (event tracking).
     */
    @JvmStatic
    fun getInstance(sdkInstance: SdkInstance): CoreController =
        controllers.forInstance(sdkInstance) { CoreController(sdkInstance) }

    /**
     * The core repository of the instance, made on the first call with that call's context.
     */
    @JvmStatic
    fun getCoreRepository(context: Context, sdkInstance: SdkInstance): CoreRepository =
        coreRepositories.forInstance(sdkInstance) { CoreRepository(PrefsStore(context, sdkInstance)) }

    /** The core repository of the instance, under the name the authorization handler reads it by. */
    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): CoreRepository = getCoreRepository(context, sdkInstance)

    private val sessionHandlers = LinkedHashMap<String, SessionHandler>()

    /** The user session handler of the instance, made on the first call with that call's context. */
    @JvmStatic
    fun getSessionHandler(context: Context, sdkInstance: SdkInstance): SessionHandler =
        sessionHandlers.forInstance(sdkInstance) { SessionHandler(context.applicationContext, sdkInstance) }

    private val callbackCaches = LinkedHashMap<String, CallbackCache>()

    /** The listeners the app registered with the instance. */
    @JvmStatic
    fun getCallbackCache(sdkInstance: SdkInstance): CallbackCache =
        callbackCaches.forInstance(sdkInstance) { CallbackCache() }

    /** The authority handler of each instance, by instance id. */
    @JvmField
    val authorityHandlers = LinkedHashMap<String, network.AuthorityInterceptorRequestHandler>()

    /** The authorization handler of the instance's requests. */
    @JvmStatic
    fun getAuthorizationHandler(context: Context, sdkInstance: SdkInstance): authorization.AuthorizationInterceptorRequestHandler =
        authorization.AuthorizationInterceptorRequestHandler(context.applicationContext, sdkInstance)

    /** The local usage store of each app id. */
    @JvmField
    val instances = LinkedHashMap<String, storage.LocalStore>()

    @JvmStatic
    fun getLocalStore(appId: String, sdkInstance: SdkInstance): storage.LocalStore =
        instances.getOrPut(appId) { storage.LocalStore(storage.StoreHolder(storage.TaskHandler())) }

    private val geofenceControllers = LinkedHashMap<String, app.geofence.GeofenceController>()

    /** The geofence module's controller of the instance. */
    @JvmStatic
    fun getController(context: Context, sdkInstance: SdkInstance): app.geofence.GeofenceController =
        geofenceControllers.forInstance(sdkInstance) { app.geofence.GeofenceController(sdkInstance) }

    private val dataSources = LinkedHashMap<String, DataSources>()

    /**
     * The instance's preferences, database and key-value table, opened on the first call with that
     * call's context.
     */
    @JvmStatic
    internal fun getDataSources(context: Context, sdkInstance: SdkInstance): DataSources =
        dataSources.forInstance(sdkInstance) {
            val database = DatabaseWrapper(context.applicationContext, sdkInstance)
            DataSources(getCoreRepository(context, sdkInstance).localStore.storage, database, CampaignData(database, sdkInstance))
        }

    /** Where the instance keeps the crashes of its threads until they are synced. */
    @JvmStatic
    fun storageProvider(context: Context, sdkInstance: SdkInstance): app.crash.CrashStorage =
        app.crash.CrashStorage(getDataSources(context, sdkInstance).preference)

    /** The instance's entry of this map, made by [create] on the first call. */
    private inline fun <T> MutableMap<String, T>.forInstance(sdkInstance: SdkInstance, create: () -> T): T {
        val key = sdkInstance.instanceMeta.instanceId
        return synchronized(this) { this[key] ?: create().also { this[key] = it } }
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

/** The listeners the app registered with one instance: told of a logout and of account changes. */
class CallbackCache {
    val logoutListeners: MutableSet<Any?> = LinkedHashSet()
    val accountListeners: MutableSet<Any?> = LinkedHashSet()
}
