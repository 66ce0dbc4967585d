package app.geofence

import app.models.SdkInstance

/** The geofence module's data of one SDK instance. */
class GeofenceRepository(val sdkInstance: SdkInstance) {
    /** Geofences are on when the server enables the app and its geofence module. */
    fun getModuleConfig(): GeofenceModuleConfig = GeofenceModuleConfig(
        sdkInstance.remoteConfig.isAppEnabled && sdkInstance.remoteConfig.moduleStatus.isGeofenceEnabled
    )
}

class GeofenceModuleConfig(val isEnabled: Boolean)
