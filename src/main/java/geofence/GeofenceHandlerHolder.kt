package geofence

import com.moengage.geofence.internal.GeofenceHandlerImpl

/** The geofence module's handler, loaded when the holder is first read (null when it cannot be instantiated). */
object GeofenceHandlerHolder {
    @JvmField
    val handler: GeofenceHandlerImpl? = try {
        GeofenceHandlerImpl::class.java.getDeclaredConstructor().newInstance()
    } catch (t: Throwable) {
        null
    }
}
