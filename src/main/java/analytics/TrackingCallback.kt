package analytics

import activity.HostActivity
import app.tracking2.AnalyticsEvent
import appupdate.UpdateInfo
import appupdate.UpdateManager
import appupdate.UpdateOptions
import com.google.android.gms.tasks.Task
import com.elmerio.models.AdModel
import com.elmerio.models.StoreScope
import json.JsonObjectBuilder
import jsonutil.JsonBuilderHelper
import Na.SdkUtils
import updates.UpdateCoordinator

/**
 * What happens depends on kind, and each branch casts the untyped fields to different types, so a
 * mismatched construction throws ClassCastException.
 */
class TrackingCallback(
    val context: Any?,
    val extra: Any?,
    val payload: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Fills the builder with the store id (0 when missing), the first country or an
                // empty string, the currency from extra and the locale from payload.
                JsonBuilderHelper.put(value as JsonObjectBuilder, "id", ((context as StoreScope).getId() ?: 0L).toString())
                JsonBuilderHelper.put(value as JsonObjectBuilder, "country", context.getCountries()?.firstOrNull() ?: "")
                JsonBuilderHelper.put(value as JsonObjectBuilder, "currency", extra as String)
                JsonBuilderHelper.put(value as JsonObjectBuilder, "locale", payload as String)
                return
            }

            1 -> {
                // Ad clicks are tracked only on true, and a missing type name becomes an empty
                // string.
                if (value as Boolean) {
                    (payload as ProductAnalyticsTracker).adjustTracker.trackEvent(
                        AnalyticsEvent.AdClicked,
                        mapOf(
                            Pair("ad-Clicked", (context as AdModel.Type).getName() ?: ""),
                            Pair("source", extra as String)
                        )
                    )
                }
            }

            else -> {
                val coordinator = context as UpdateCoordinator
                val manager = extra as UpdateManager
                val task = payload as Task<*>
                value as UpdateInfo

                // Each check rereads task.result, which the Tasks API throws on if the task is
                // incomplete or failed. When availability is 3 and type 1 yields an intent, flow 1
                // starts and the type-0 path is never reached.
                if ((task.result as UpdateInfo).updateAvailability == 3) {
                    if ((task.result as UpdateInfo).pendingIntentFor(UpdateOptions.forType(1)) != null) {
                        if ((task.result as UpdateInfo).updateAvailability != 2 && (task.result as UpdateInfo).updateAvailability != 3) {
                            return
                        }
                        if ((task.result as UpdateInfo).pendingIntentFor(UpdateOptions.forType(1)) != null) {
                            UpdateManager.startUpdateFlow(task.result as UpdateInfo, 1, coordinator.host as HostActivity)
                        }
                        return
                    }
                }

                // The listener is registered before flow 0 starts, so state updates raised by that
                // flow reach it.
                if ((task.result as UpdateInfo).updateAvailability == 2 || (task.result as UpdateInfo).updateAvailability == 3) {
                    if ((task.result as UpdateInfo).pendingIntentFor(UpdateOptions.forType(0)) != null) {
                        val installStateHandler = InstallStateHandler(manager)
                        // Kept globally so that InstallStateHandler can later unregister this same
                        // instance.
                        SdkUtils.updateListener = installStateHandler
                        // Registers the install state listener with the update manager's registry
                        synchronized(manager) {
                            val registry = manager.listenerRegistry
                            // Locks the manager, then the registry, the same order
                            // InstallStateHandler uses when unregistering.
                            synchronized(registry) {
                                registry.logger.info("registerListener")
                                registry.listeners.add(installStateHandler)
                                registry.refreshReceiver()
                            }
                        }
                        UpdateManager.startUpdateFlow(task.result as UpdateInfo, 0, coordinator.host as HostActivity)
                    }
                }
            }
        }
    }
}
