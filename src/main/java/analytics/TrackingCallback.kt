/*
 * A single Function1 whose behavior is picked by kind; context, extra and payload are cast to
 * different types in each branch. Kind 0 fills a JSON builder with the store id, its first
 * country, the currency and the locale. Kind 1 sends an AdClicked event when given true. Any other
 * kind reads an app-update check result from a task and may start an update flow. On that update
 * path it creates an InstallStateHandler, stores it in SdkUtils.updateListener and registers it,
 * which later lets the handler unregister itself.
 */
package analytics

import android.app.Activity as HostActivity
import app.tracking2.AnalyticsEvent
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions as UpdateOptions
import com.google.android.gms.tasks.Task
import com.elmerio.models.AdModel
import com.elmerio.models.StoreScope
import kotlinx.serialization.json.JsonObjectBuilder
import jsonutil.JsonBuilderHelper
import Na.SdkUtils
import updates.UpdateCoordinator

class TrackingCallback(
    val context: Any?,
    val extra: Any?,
    val payload: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null store id is written as "0", and a missing or empty countries list gives
                // an empty country value. If the constructor arguments do not match this branch,
                // the casts throw ClassCastException.
                JsonBuilderHelper.put(value as JsonObjectBuilder, "id", ((context as StoreScope).id ?: 0L).toString())
                JsonBuilderHelper.put(value as JsonObjectBuilder, "country", context.countries?.firstOrNull() ?: "")
                JsonBuilderHelper.put(value as JsonObjectBuilder, "currency", extra as String)
                JsonBuilderHelper.put(value as JsonObjectBuilder, "locale", payload as String)
                return
            }

            1 -> {
                // A false value sends nothing. The ad type name falls back to empty, and extra
                // supplies the source.
                if (value as Boolean) {
                    (payload as ProductAnalyticsTracker).adjustTracker.trackEvent(
                        AnalyticsEvent.AdClicked,
                        mapOf(
                            Pair("ad-Clicked", (context as AdModel.Type).name ?: ""),
                            Pair("source", extra as String)
                        )
                    )
                }
            }

            else -> {
                val coordinator = context as UpdateCoordinator
                val manager = extra as UpdateManager
                val task = payload as Task<*>
                // value is cast but not read; every decision below uses task.result instead, which
                // must hold an UpdateInfo.
                value as UpdateInfo

                // Example: with availability 3 and type 1 allowed, the flow starts with type-1
                // options and the method returns, so type 0 is never tried for that result.
                if ((task.result as UpdateInfo).updateAvailability() == 3) {
                    if ((task.result as UpdateInfo).isUpdateTypeAllowed(UpdateOptions.defaultOptions(1))) {
                        if ((task.result as UpdateInfo).updateAvailability() != 2 && (task.result as UpdateInfo).updateAvailability() != 3) {
                            return
                        }
                        if ((task.result as UpdateInfo).isUpdateTypeAllowed(UpdateOptions.defaultOptions(1))) {
                            manager.startUpdateFlow(task.result as UpdateInfo, coordinator.host as HostActivity, UpdateOptions.defaultOptions(1))
                        }
                        return
                    }
                }

                // This block is reached when availability is 2, or when it is 3 but type 1 was not
                // allowed. Only this type-0 flow gets an install listener.
                if ((task.result as UpdateInfo).updateAvailability() == 2 || (task.result as UpdateInfo).updateAvailability() == 3) {
                    if ((task.result as UpdateInfo).isUpdateTypeAllowed(UpdateOptions.defaultOptions(0))) {
                        // The handler is stored in SdkUtils before registration, so on status 4 it
                        // unregisters this same instance.
                        val installStateHandler = InstallStateHandler(manager)
                        SdkUtils.updateListener = installStateHandler
                        // Registers the install state listener with the update manager
                        manager.registerListener(installStateHandler)
                        manager.startUpdateFlow(task.result as UpdateInfo, coordinator.host as HostActivity, UpdateOptions.defaultOptions(0))
                    }
                }
            }
        }
    }
}
