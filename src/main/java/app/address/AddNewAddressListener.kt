/*
 * Routes asynchronous results from the add-address screen back into its fragment. A place picked
 * in the Places autocomplete screen and a successful device-location lookup both end in
 * moveCameraTo. A parcelable delivered as a fragment result goes to onChildLocationSelected.
 * Camera moves on either the Google or the Huawei map are forwarded to onMapCameraMove. The class
 * keeps no state beyond the fragment and kind, and kind is read only in onCameraMove.
 */
package app.address

import android.app.Activity
import android.location.Location
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.widget.BasicPlaceAutocomplete as Autocomplete
import com.huawei.hms.maps.HuaweiMap
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import app.callbacks3.BaseEvent as ChildLocation

/**
 * Handles the place picker result, map camera moves, fragment results
 * and the last known device location for the add-address screen.
 */
internal class AddNewAddressListener(
    private val fragment: AddNewAddressFragment,
    private val kind: Int,
) : OnSuccessListener<Location?>,
    GoogleMap.OnCameraMoveListener,
    HuaweiMap.OnCameraMoveListener,
    ActivityResultCallback<ActivityResult>,
    FragmentResultListener {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A cancelled or failed pick is ignored, and data is checked first so getPlaceFromIntent
        // only ever receives an intent.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val latLng = Autocomplete.getPlaceFromIntent(data).latLng
            // A place without coordinates leaves the camera where it is.
            if (latLng != null) {
                fragment.moveCameraTo(latLng.latitude, latLng.longitude)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The typed getParcelable overload exists only from API 33, so older versions use the
        // untyped call, which is why the deprecation warning is suppressed.
        val childLocation = if (Build.VERSION.SDK_INT >= 33) {
            result.getParcelable("child_cation", ChildLocation::class.java)
        } else {
            result.getParcelable<ChildLocation>("child_cation")
        }
        // A bundle without this entry yields null and is dropped.
        if (childLocation != null) {
            fragment.onChildLocationSelected(childLocation)
        }
    }

    override fun onCameraMove() {
        when (kind) {
            1 -> fragment.onMapCameraMove()
            else -> fragment.onMapCameraMove()
        }
    }

    /**
     * A null last location is skipped, so the map keeps its current position.
     */
    override fun onSuccess(location: Location?) {
        if (location != null) {
            fragment.moveCameraTo(location.latitude, location.longitude)
        }
    }
}
