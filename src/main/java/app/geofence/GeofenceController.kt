package app.geofence

import app.models.SdkInstance

/**
 * The geofence module's controller of one SDK instance; its log lines (GeofenceControllerLogPrefix)
 * go to that instance's logger.
 */
class GeofenceController(val sdkInstance: SdkInstance) {
    val repository = GeofenceRepository(sdkInstance)
}
