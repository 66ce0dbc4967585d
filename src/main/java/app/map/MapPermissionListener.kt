/*
 * Handles the Google map screen's location-permission result and keeps the marker centred while
 * the camera moves. A grant turns on the location UI and sends the last known location to
 * MapFragmentCallback type 1. It also sets up Places autocomplete when the map location supports
 * it. A denial turns the location UI off and asks again through a rationale whose callback,
 * MapFragmentCallback type 0, relaunches the permission launcher.
 */
package app.map

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.libraries.places.api.model.Place
import app.map.AutocompleteSupportFragment
import app.map.AutocompleteActivityMode
import com.elmerio.R
import com.elmerio.features.store.map.MapFragment
import app.util4.PermissionAndFileUtils

class MapPermissionListener(
    private val fragment: MapFragment,
) : GoogleMap.OnCameraMoveListener,
    ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // Any false value in the permission map counts as a denial, even when other permissions
        // were granted.
        val permissionsStatusMap = result as Map<String, Boolean>
        val denied = permissionsStatusMap.containsValue(false)
        if (!denied) {
            fragment.updateLocationUi(true)
            //get last location
            val fusedLocationClient = fragment.lazyState.value
            if (fusedLocationClient != null) {
                val locationTask = fusedLocationClient.lastLocation
                if (locationTask != null) {
                    locationTask.addOnSuccessListener(MapFragmentCallback(fragment, 1))
                    locationTask.addOnFailureListener { }
                }
            }
            // Google places (search location)
            if (fragment.mapLocation?.isSupportLocationPlaces == true) {
                fragment.binding?.placesContainer?.isVisible = true
                // This cast throws unless the layout holds an AutocompleteSupportFragment under
                // R.id.autocomplete_fragment. Only the display name and location fields are
                // requested.
                val autocompleteFragment = fragment
                    .childFragmentManager
                    .findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
                autocompleteFragment.view?.setBackgroundColor(Color.WHITE)
                autocompleteFragment.setPlaceFields(listOf(Place.Field.DISPLAY_NAME, Place.Field.LOCATION))
                autocompleteFragment.setOnPlaceSelectedListener(fragment.placeSelectedListener)
                autocompleteFragment.setActivityMode(AutocompleteActivityMode.OVERLAY)
            }
        } else {
            fragment.updateLocationUi(false)
            // Show the rationale and request the location permissions again
            fragment.binding?.root?.let {
                fragment.activity?.let { activity ->
                    PermissionAndFileUtils.requestPermissions(
                        activity,
                        fragment.locationPermissions,
                        it,
                        fragment.languageWords.getWord("location_rationale") as String,
                        MapFragmentCallback(fragment, 0)
                    )
                }
            }
        }
    }

    override fun onCameraMove() {
        // Runs on every camera move, so the marker tracks the map centre continuously.
        fragment.placeMarkerAtCenter()
    }
}
