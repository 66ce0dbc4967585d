/*
 * Connects the HMS map screen to the device location. The my-location button asks for a single
 * fix, and camera moves keep the centre marker in step. The last known location positions the
 * camera, and the permission result decides between enabling location with Google Places search or
 * asking again with a rationale. The permission handler attaches a fresh HuaweiMapListener to the
 * last-location task, so onSuccess here runs once permissions are granted. All state lives in the
 * fragment, which each callback reads and updates.
 */
package app.map

import android.graphics.Color
import android.location.Location
import androidx.core.view.isVisible
import app.bridge.CallbackDispatcher
import androidx.activity.result.ActivityResultCallback
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import app.map.AutocompleteSupportFragment
import app.map.AutocompleteActivityMode
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.elmerio.R
import com.elmerio.features.store.map.HuaweiMapFragment
import app.util4.PermissionAndFileUtils

class HuaweiMapListener(
    private val fragment: HuaweiMapFragment,
) : HuaweiMap.OnMyLocationButtonClickListener,
    HuaweiMap.OnCameraMoveListener,
    OnSuccessListener<Location?>,
    ActivityResultCallback<Any?> {

    // --- MyLocation Button ---------------------------------------------------------------------

    override fun onMyLocationButtonClick(): Boolean {
        // Interval 0 with one update asks for a single fix as soon as possible, and
        // HuaweiLocationCallback also removes itself after the first result.
        val locationRequest = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(0) // no delay between updates
            .setNumUpdates(1)
        fragment.lazyState.value?.requestLocationUpdates(
            locationRequest,
            HuaweiLocationCallback(fragment),
            fragment.requireActivity().mainLooper
        )
        // Returning true consumes the click, so the map does not also run its own my-location
        // camera move.
        return true
    }

    // --- CameraMove ----------------------------------------------------------------------------

    override fun onCameraMove() = fragment.updateCenterMarker()

    // --- HMSLocation Callbacks ----------------------------------------------------------------

    override fun onSuccess(location: Location?) {
        if (location == null) return
        val userLocation = LatLng(location.latitude, location.longitude)
        // A saved map location takes priority over the device position and leaves the centre
        // marker as it is. Only placement at the user's position updates the marker.
        val oldLatLng = fragment.getMapLocationLatLng()
        if (oldLatLng != null) {
            fragment.moveCameraTo(oldLatLng)
        } else {
            fragment.moveCameraTo(userLocation)
            fragment.updateCenterMarker()
        }
    }

    // --- Permissions Callbacks --------------------------------------------------------------

    override fun onActivityResult(result: Any?) {
        // The result maps each permission name to whether it was granted. A single false counts as
        // a denial, so {fine: true, coarse: false} takes the else branch.
        val permissionsStatusMap = result as Map<String, Boolean>
        val denied = permissionsStatusMap.containsValue(false)
        if (!denied) {
            fragment.enableMyLocation(true)
            //get last location
            val fusedLocationClient = fragment.lazyState.value
            if (fusedLocationClient != null) {
                val locationTask = fusedLocationClient.lastLocation
                if (locationTask != null) {
                    locationTask.addOnSuccessListener(HuaweiMapListener(fragment))
                    locationTask.addOnFailureListener { }
                }
            }
            // Google places (search location)
            val googleMapServiceKey = fragment.settingsManager.googleMapsService?.apiKey
            if (googleMapServiceKey.isNullOrEmpty()) return
            Places.initializeWithNewPlacesApiEnabled(fragment.requireContext(), googleMapServiceKey)
            if (fragment.mapLocation?.isSupportLocationPlaces == true) {
                fragment.binding?.placesContainer?.isVisible = true
                // The layout must hold an AutocompleteSupportFragment under
                // R.id.autocomplete_fragment, or this cast throws. Only the display name and
                // location of a picked place are requested.
                val autocompleteFragment = fragment
                    .childFragmentManager
                    .findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
                autocompleteFragment.view?.setBackgroundColor(Color.WHITE)
                autocompleteFragment.setPlaceFields(listOf(Place.Field.DISPLAY_NAME, Place.Field.LOCATION))
                autocompleteFragment.setOnPlaceSelectedListener(fragment.placeSelectedListener)
                autocompleteFragment.setActivityMode(AutocompleteActivityMode.OVERLAY)
            }
        } else {
            fragment.enableMyLocation(false)
            // Show the rationale and request the location permissions again
            fragment.binding?.root?.let {
                fragment.activity?.let { activity ->
                    PermissionAndFileUtils.requestPermissions(
                        activity,
                        fragment.locationPermissions,
                        it,
                        fragment.languageWords.getWord("location_rationale") as String,
                        CallbackDispatcher(fragment, 1)
                    )
                }
            }
        }
    }
}
