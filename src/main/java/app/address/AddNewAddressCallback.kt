package app.address

import android.location.Location
import android.view.View
import com.huawei.hms.site.api.model.Site
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment

/**
 * Callback used by the add-address screen.
 * kind 0: saves the entered location name at the marker position,
 * kind 1: moves the map to a chosen site suggestion,
 * otherwise: moves the map to a received device location.
 */
internal class AddNewAddressCallback(
    private val fragment: AddNewAddressFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the argument must be a String, or this cast throws
                // ClassCastException.
                val locationName = p1 as String
                val latitude = fragment.previousGoogleMarker?.position?.latitude
                val longitude = fragment.previousGoogleMarker?.position?.longitude
                // Nothing is saved until a marker has been placed on the map.
                if (latitude != null && longitude != null) {
                    val addressId = fragment.branch?.id
                    // A set branch id means the branch is updated instead of added as a new
                    // address.
                    if (addressId != null) {
                        // An existing branch is edited, otherwise a new address is created
                        fragment.viewModel.updateMyAddress(addressId.toLong(), locationName, latitude, longitude)
                    } else {
                        fragment.viewModel.addNewAddress(locationName, latitude, longitude)
                    }
                }
            }
            1 -> {
                val site = p1 as Site
                val location = site.location
                site.name
                location?.lat
                location?.lng
                // A suggestion without a location is ignored, and the list stays visible.
                if (location != null) {
                    fragment.moveCameraTo(location.lat, location.lng)
                    // The suggestion list is hidden only after the camera has moved to the chosen
                    // site.
                    fragment.binding?.recyclerView?.visibility = View.GONE
                }
            }
            else -> {
                // A null location leaves the camera where it is.
                val location = p1 as Location?
                if (location != null) {
                    fragment.moveCameraTo(location.latitude, location.longitude)
                }
            }
        }
    }
}
