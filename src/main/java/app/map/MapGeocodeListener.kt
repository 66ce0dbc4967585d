/*
 * Relays the API 33+ geocoder result to the fragment's onAddressResolved, together with the centre
 * fixed at construction, the same path the synchronous lookup uses.
 */
package app.map

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.elmerio.features.store.map.MapFragment

class MapGeocodeListener(
    private val fragment: MapFragment,
    private val center: LatLng
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        fragment.onAddressResolved(addresses, center)
    }
}
