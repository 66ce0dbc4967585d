/*
 * Handles taps on the HMS map sheet's buttons, with the behaviour picked by the type given at
 * construction. Types 0 and 1 close the dialog, and any other type works on the centre marker's
 * position. While no address is stored, a tap starts a reverse-geocoding lookup for one address.
 * On API 33 and later it runs asynchronously through HuaweiGeocodeListener, and before that it
 * runs synchronously, and both paths end in fragment.updateAddress. Once an address exists, a
 * later tap hands it and the coordinates to addressCallback. Without a centre marker, a localized
 * error event is dispatched instead.
 */
package app.map

import android.location.Geocoder
import android.os.Build
import android.view.View
import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.map.HuaweiMapFragment
import com.elmerio.features.store.map.AddressInformation
import java.io.IOException
import java.util.Locale

class HuaweiMapClickListener(
    private val fragment: HuaweiMapFragment,
    private val type:Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0 -> {
              // dismissAllowingStateLoss closes the dialog even after its state has been saved,
              // where a plain dismiss would throw.
              fragment.dismissAllowingStateLoss()
            }
            1 -> {
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                val center = fragment.centerMarker?.position
                if (center != null) {
                    // With no address yet, this tap only resolves one and does not invoke
                    // addressCallback.
                    if (fragment.address.isEmpty()) {
                        val geocoder =
                            Geocoder(fragment.requireContext(), Locale.getDefault())
                        try {
                            var addressList: List<android.location.Address>? = null
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // For Android API level 33 or later, uses the getfromLocation method with a
                                // listener.
                                geocoder.getFromLocation(
                                    center.latitude,
                                    center.longitude,
                                    1,
                                    HuaweiGeocodeListener(fragment, center)
                                )
                            } else {
                                // Before API 33 the lookup runs synchronously on the thread that
                                // delivers the click, and the result may be null.
                                addressList = geocoder.getFromLocation(
                                    center.latitude,
                                    center.longitude,
                                    1
                                )
                                // A null result leaves the address unresolved, while an empty list
                                // is still passed on.
                                if (addressList != null) {
                                    fragment.updateAddress(addressList, center)
                                }
                            }
                        } catch (ioException: IOException) {
                            // the address stays unresolved when the geocoder fails
                        }
                    } else {
                        // The current address goes with the centre's coordinates, as the sheet's
                        // confirm button sends them.
                        fragment.addressCallback?.invoke(
                            fragment.address, AddressInformation(
                                fragment.address,
                                center.latitude.toString(),
                                center.longitude.toString()
                            )
                        )
                    }
                } else {
                    // Reached when there is no centre marker yet. The message text comes from the
                    // localized word table.
                    fragment.dispatchAction(
                        ShowErrorMessageEvent(
                            ApplicationError(
                                fragment.languageWords.getWord("select_shipping_address") as String
                            )
                        )
                    )
                }
            }
        }
    }

}
