package app.geofence

import android.content.Context
import app.models.SdkInstance

/** The geofence module, when one is registered: the core asks it to stop monitoring on opt-out. */
object GeofenceManager {
    interface Handler {
        fun stopGeofenceMonitoring(context: Context, sdkInstance: SdkInstance)
    }

    @Volatile
    @JvmField
    var handler: Handler? = null
}
