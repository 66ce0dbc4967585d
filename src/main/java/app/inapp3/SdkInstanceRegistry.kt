/*
 * Keeps one object of each in-app helper type per SDK instance, keyed by its instanceId, and
 * builds it on first request. Each getter reads the map without a lock, then locks and checks
 * again before creating, so concurrent first calls store a single object. Locks differ:
 * getRepository and getManager lock the registry itself, while the others lock their own map.
 * Because the key is only the id, a later call with another SdkInstance carrying the same id gets
 * the object built for the first.
 */
package app.inapp3

import android.content.Context
import app.campaign2.SdkUtils
import app.dispatch3.InAppRepository
import app.dispatch3.InAppState
import app.inapp.remote.InAppApiRepository
import app.inapp.sync.InAppSyncHandler
import Yd.InAppSyncManager
import app.models.SdkInstance
import inapp.repository.LocalRepositoryImpl
import java.util.concurrent.ConcurrentHashMap

object SdkInstanceRegistry {
	val instanceHandlers = LinkedHashMap<String, DeliveryLogger>()
	val syncControllers = LinkedHashMap<String, InAppController>()
	val deliveryControllers = LinkedHashMap<String, InAppRepository>()
	val stateStores = ConcurrentHashMap<String, InAppState>()
	val repositories = LinkedHashMap<String, InAppSyncHandler>()
	val managers = LinkedHashMap<String, InAppSyncManager>()
	val triggeredHandlers = LinkedHashMap<String, CampaignEvaluationListener>()

	fun getStateStore(sdkInstance: SdkInstance): InAppState {
		val key = sdkInstance.instanceMeta.instanceId
		return stateStores[key] ?: synchronized(stateStores) {
			stateStores[key] ?: InAppState(sdkInstance).also { stateStores[key] = it }
		}
	}

	fun getSyncController(sdkInstance: SdkInstance): InAppController {
		val key = sdkInstance.instanceMeta.instanceId
		return syncControllers[key] ?: synchronized(syncControllers) {
			syncControllers[key] ?: InAppController(sdkInstance).also { syncControllers[key] = it }
		}
	}

	/**
	 * The in-app controller of the instance, the one the app's screens ask to show in-apps.
	 */
	fun forInstance(sdkInstance: SdkInstance): InAppController = getSyncController(sdkInstance)

	fun getInstanceHandler(sdkInstance: SdkInstance): DeliveryLogger {
		val key = sdkInstance.instanceMeta.instanceId
		return instanceHandlers[key] ?: synchronized(instanceHandlers) {
			instanceHandlers[key] ?: DeliveryLogger(sdkInstance).also { instanceHandlers[key] = it }
		}
	}

	fun getRepository(sdkInstance: SdkInstance): InAppSyncHandler {
		val key = sdkInstance.instanceMeta.instanceId
		return repositories[key] ?: synchronized(this) {
			repositories[key] ?: InAppSyncHandler(sdkInstance).also { repositories[key] = it }
		}
	}

	/**
	 * The context is turned into the application context, and both context and instance matter
	 * only when the repository is first built.
	 */
	fun getDeliveryController(context: Context, sdkInstance: SdkInstance): InAppRepository {
		val appContext = SdkUtils.getAppContext(context)
		val key = sdkInstance.instanceMeta.instanceId
		return deliveryControllers[key] ?: synchronized(deliveryControllers) {
			deliveryControllers[key] ?: InAppRepository(
				localRepository = LocalRepositoryImpl(appContext, sdkInstance),
				remoteRepository = InAppApiRepository(sdkInstance),
				sdkInstance = sdkInstance
			).also { deliveryControllers[key] = it }
		}
	}

	fun getManager(sdkInstance: SdkInstance): InAppSyncManager {
		val key = sdkInstance.instanceMeta.instanceId
		return managers[key] ?: synchronized(this) {
			managers[key] ?: InAppSyncManager(sdkInstance).also { managers[key] = it }
		}
	}

	/**
	 * Later calls return the listener built with the first caller's context.
	 */
	fun getTriggeredHandler(context: Context, sdkInstance: SdkInstance): CampaignEvaluationListener {
		val key = sdkInstance.instanceMeta.instanceId
		return triggeredHandlers[key] ?: synchronized(triggeredHandlers) {
			triggeredHandlers[key] ?: CampaignEvaluationListener(context, sdkInstance).also { triggeredHandlers[key] = it }
		}
	}
}
