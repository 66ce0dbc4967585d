/*
 * Keeps one sync handler, one cache and one repository per SDK instance, keyed by
 * instanceMeta.instanceId in concurrent maps. Each getter first reads its map without locking. On
 * a miss it enters a lock on the registry's class object, which all three getters share, so two
 * threads cannot build two objects for the same id.
 */
package app.pelrotro

import android.content.Context
import app.util.SdkUtils
import app.controller.RemoteRepository
import app.geo.GeoDataHelper
import app.sync.IdentifierProvider
import app.models.SdkInstance
import app.pelrotro.repository.PelroTroRepository
import app.request.QueryParamAppender
import app.campaign2.SdkUtils as UtilSdkUtils
import java.util.concurrent.ConcurrentHashMap

internal object PelroTroInstanceRegistry {

    val handlers: MutableMap<String, PelroTroSyncHandler> = ConcurrentHashMap()
    val dataControllers: MutableMap<String, PelroTroRepository> = ConcurrentHashMap()
    val caches: MutableMap<String, PelroTroCache> = ConcurrentHashMap()

    fun getCache(sdkInstance: SdkInstance): PelroTroCache =
        caches[sdkInstance.instanceMeta.instanceId] ?: synchronized(PelroTroInstanceRegistry::class.java) {
            caches.getOrPut(sdkInstance.instanceMeta.instanceId) { PelroTroCache() }
        }

    fun getSyncHandler(sdkInstance: SdkInstance): PelroTroSyncHandler {
        return handlers[sdkInstance.instanceMeta.instanceId] ?: synchronized(PelroTroInstanceRegistry::class.java) {
            // The second lookup inside the lock catches an entry that another thread stored
            // between the unlocked read and taking the lock.
            handlers[sdkInstance.instanceMeta.instanceId] ?: PelroTroSyncHandler(sdkInstance).also {
                handlers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    fun getDataController(context: Context, sdkInstance: SdkInstance): PelroTroRepository {
        // The context goes through getAppContext before the cached repository objects capture it.
        val context = UtilSdkUtils.getAppContext(context)
        return dataControllers[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(PelroTroInstanceRegistry::class.java) {
                (
                    dataControllers[sdkInstance.instanceMeta.instanceId]
                        ?: let {
                            val dataAccessor = IdentifierProvider.getDataSources(context, sdkInstance)
                            // Variant 1 makes this helper read last_message_sync rather than the
                            // geofence time; that is the key
                            // PelroTroSyncHandler.resetLastMessageSync removes.
                            val geoDataHelper = GeoDataHelper(context, dataAccessor, sdkInstance, 1)
                            val reqHandlers =
                                SdkUtils.getInterceptorRequestHandlers(context, sdkInstance)
                            // Request handlers are wrapped in a QueryParamAppender, then a
                            // RemoteRepository, and the repository pairs that remote side with the
                            // local helper.
                            val baseNetworkHandler = QueryParamAppender(
                                sdkInstance,
                                reqHandlers,
                                2,
                            )
                            val remoteRepository =
                                RemoteRepository(sdkInstance, baseNetworkHandler)
                            PelroTroRepository(geoDataHelper, remoteRepository, sdkInstance)
                        }
                    ).also {
                    dataControllers[sdkInstance.instanceMeta.instanceId] = it
                }
            }
    }
}
