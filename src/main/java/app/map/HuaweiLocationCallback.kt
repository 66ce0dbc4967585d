/*
 * Handles one HMS location fix: moves the fragment's camera to the last reported position, if
 * there is one, then unregisters itself from the fragment's location client.
 */
package app.map

import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.huawei.hms.maps.model.LatLng
import com.elmerio.features.store.map.HuaweiMapFragment

class HuaweiLocationCallback(
    private val fragment: HuaweiMapFragment,
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.lastLocation?.let {
            fragment.moveCameraTo(LatLng(it.latitude, it.longitude))
        }
        fragment.lazyState.value?.removeLocationUpdates(this)
    }
}
