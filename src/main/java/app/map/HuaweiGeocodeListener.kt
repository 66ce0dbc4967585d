/*
 * Carries the centre coordinates captured when the lookup started, so the fragment receives the
 * geocoded addresses together with the point they describe, even if the map has moved since.
 */
package app.map

import android.location.Address
import android.location.Geocoder
import com.huawei.hms.maps.model.LatLng
import com.elmerio.features.store.map.HuaweiMapFragment

class HuaweiGeocodeListener(private val fragment: HuaweiMapFragment,
    private val center: LatLng
): Geocoder.GeocodeListener {

    /**
     * Runs on API 33 and later when geocoding completes.
     */
    override fun onGeocode(addresses: MutableList<Address>) {
        fragment.updateAddress(addresses, center)
    }
}
