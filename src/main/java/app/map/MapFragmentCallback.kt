/*
 * Serves as the completion callback for the Google map's permission rationale and its
 * last-location task.
 */
package app.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.elmerio.features.store.map.MapFragment

/**
 * Callback lambdas for MapFragment.
 * type 0: launches the location permission request again
 * other types: moves the camera once the last known location arrives
 */
class MapFragmentCallback(private val fragment: MapFragment, private val type: Int) : ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                (p1 as ArrayList<*>).let {
                    fragment.permissionLauncher.launch(fragment.locationPermissions)
                }
            }
            else -> {
                // This is a safe cast, so null or any value that is not a Location is ignored. A
                // saved map location wins over the device position, and only the device-position
                // case re-centres the marker.
                val lastKnown = p1 as? Location
                lastKnown?.let { location ->
                    val userLatLng = LatLng(location.latitude, location.longitude)
                    val oldLatLng = fragment.getLatLng()
                    if (oldLatLng != null) {
                        MapFragment.moveCamera(fragment, oldLatLng)
                    } else {
                        MapFragment.moveCamera(fragment, userLatLng)
                        fragment.placeMarkerAtCenter()
                    }
                }
            }
        }
    }
}
