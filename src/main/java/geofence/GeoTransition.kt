package geofence

import app.data2.GeoLocation

/**
 * One geofence of a campaign: the transition it fires on (enter 1, exit 2, dwell 4), its centre
 * and radius in metres, its expiry (-1 for none), the dwell delay and responsiveness in
 * milliseconds, the geofence and campaign ids, and the id it is registered under.
 */
data class GeoTransition(
    val transitionType: Int,
    val location: GeoLocation,
    val radius: Float,
    val expiry: Long,
    val loiteringDuration: Int,
    val responsivenessTime: Int,
    val geoId: String,
    val campaignId: String,
    val uniqueIdentifier: String,
)
