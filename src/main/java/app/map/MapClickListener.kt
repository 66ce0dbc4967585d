/*
 * Handles taps on the Google map sheet's buttons, chosen by the type given at construction. Types
 * 0 and 1 close the dialog, and any other type uses the current marker's position. A confirming
 * tap while no address is stored reverse-geocodes that point into one address and returns. A later
 * tap passes the coordinates and the stored address to locationCallback. Without a marker, a
 * localized error event is dispatched.
 */
package app.map

import android.location.Geocoder
import android.os.Build
import android.view.View
import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.map.MapFragment
import java.io.IOException
import java.util.Locale

class MapClickListener(
    private val fragment: MapFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.dismissAllowingStateLoss()
            }

            1 -> {
                fragment.dismissAllowingStateLoss()
            }

            else -> {
                val center = fragment.currentMarker?.position
                if (center != null) {
                    if (fragment.address.isEmpty()) {
                        val geocoder = Geocoder(fragment.requireContext(), Locale.getDefault())
                        try {
                            var addressList: List<android.location.Address>? = null
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // For Android API level 33 or later, uses the getfromLocation method with a
                                // listener.
                                geocoder.getFromLocation(
                                    center.latitude,
                                    center.longitude,
                                    1,
                                    MapGeocodeListener(fragment, center)
                                )
                            } else {
                                // On the pre-API-33 path the synchronous result goes to
                                // onAddressResolved, the same method MapGeocodeListener calls, and
                                // a null result is dropped.
                                addressList = geocoder.getFromLocation(
                                    center.latitude,
                                    center.longitude,
                                    1
                                )
                                addressList?.let {
                                    fragment.onAddressResolved(it, center)
                                }
                            }
                        } catch (ioException: IOException) {
                            // the address stays unresolved when the geocoder fails
                        }
                        // Returning here keeps the lookup tap from also firing locationCallback
                        // while no address is stored.
                        return
                    }
                    // Coordinates travel as a two-element array with latitude first, so a marker
                    // at 24.7, 46.6 gives [24.7, 46.6].
                    fragment.locationCallback?.invoke(
                        doubleArrayOf(center.latitude, center.longitude), fragment.address
                    )
                } else fragment.dispatchAction(ShowErrorMessageEvent(ApplicationError(fragment.languageWords.getWord("select_shipping_address") as String)))
            }
        }
    }
}
