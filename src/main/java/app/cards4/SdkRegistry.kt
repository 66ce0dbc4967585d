/*
 * Keeps one Controller, one ImageCache and one CardsRepository per SDK instance id, each made on
 * first request. Each lookup reads the map without a lock first. On a miss it checks again inside
 * a lock on SdkRegistry's class and creates the object only if it is still missing. Card caches
 * are not stored here but fetched from CardInstanceRegistry.
 */
package app.cards4

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import app.campaign2.SdkUtils
import app.cardstate.Controller
import app.models.SdkInstance
import app.cards.CardInstanceRegistry
import repository.CardCache
import storage.CardsRepository

object SdkRegistry {

    val storageRegistry = mutableMapOf<String, ImageCache>()
    val controllerRegistry = mutableMapOf<String, Controller>()
    val cacheRegistry: MutableMap<String, ImageCache> = ConcurrentHashMap()
    val repositoryRegistry = mutableMapOf<String, CardsRepository>()
    
    fun ensureRegistered(sdkInstance: SdkInstance) {
        // Only a missing entry leads into the lock; the repeated lookup inside it keeps any
        // Controller set in the meantime.
        if (controllerRegistry[sdkInstance.instanceMeta.instanceId] == null) {
            synchronized(SdkRegistry::class.java) {
                controllerRegistry[sdkInstance.instanceMeta.instanceId] = controllerRegistry[sdkInstance.instanceMeta.instanceId] 
                  ?: Controller()
            }
        }
    }
    
    /**
     * The ImageCache gets the app context from SdkUtils, not the caller's context.
     */
    fun getManager(context: Context, sdkInstance: SdkInstance): ImageCache =
        cacheRegistry[sdkInstance.instanceMeta.instanceId] ?: synchronized(SdkRegistry::class.java) {
            val manager = cacheRegistry[sdkInstance.instanceMeta.instanceId] 
              ?: ImageCache(SdkUtils.getAppContext(context), sdkInstance)
            cacheRegistry[sdkInstance.instanceMeta.instanceId] = manager
            manager
        }

    /** The cards UI's repository of an instance, made once per instance id. */
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CardsRepository =
        repositoryRegistry[sdkInstance.instanceMeta.instanceId] ?: synchronized(SdkRegistry::class.java) {
            val repository = repositoryRegistry[sdkInstance.instanceMeta.instanceId]
              ?: CardsRepository(SdkUtils.getAppContext(context), sdkInstance)
            repositoryRegistry[sdkInstance.instanceMeta.instanceId] = repository
            repository
        }

    /** The core's in-memory cards of an instance. */
    fun getCacheForInstance(sdkInstance: SdkInstance): CardCache = CardInstanceRegistry.getCardCache(sdkInstance)
}
