package app.map

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.util3.DispatchingWrapper
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.BasicPlaceAutocomplete
import com.google.android.libraries.places.widget.BasicPlaceAutocompleteActivity
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.elmerio.features.store.map.HuaweiMapFragment
import com.elmerio.features.store.map.MapFragment

/** How the place search screen opens over the map. */
enum class AutocompleteActivityMode { FULLSCREEN, OVERLAY }

/**
 * The map sheets' place search box (R.id.autocomplete_fragment): a tap opens the Places SDK's
 * autocomplete screen, and the place picked there goes to the listener. The served SDK's screen
 * takes neither a field list nor a mode; the sheets' choices are kept as given.
 */
class AutocompleteSupportFragment : Fragment() {
    private var placeFields: List<Place.Field> = emptyList()
    private var activityMode = AutocompleteActivityMode.FULLSCREEN
    private var placeSelectionListener: PlaceSelectionListener? = null

    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        when (result.resultCode) {
            Activity.RESULT_OK -> placeSelectionListener?.onPlaceSelected(BasicPlaceAutocomplete.getPlaceFromIntent(data))
            BasicPlaceAutocompleteActivity.RESULT_ERROR ->
                placeSelectionListener?.onError(BasicPlaceAutocomplete.getResultStatusFromIntent(data) ?: Status.RESULT_INTERNAL_ERROR)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setOnClickListener { searchLauncher.launch(BasicPlaceAutocomplete.IntentBuilder().build(requireContext())) }
        }

    fun setPlaceFields(fields: List<Place.Field>) {
        placeFields = fields
    }

    fun setActivityMode(mode: AutocompleteActivityMode) {
        activityMode = mode
    }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener) {
        placeSelectionListener = listener
    }
}

/** The Google map sheet's handler of a picked place (DispatchingWrapper's place role). */
val MapFragment.placeSelectedListener: PlaceSelectionListener
    get() = DispatchingWrapper(this, 0)

/** The Huawei map sheet's handler of a picked place: its address, and the camera on its location. */
val HuaweiMapFragment.placeSelectedListener: PlaceSelectionListener
    get() = HuaweiPlaceSelectionListener(this)

class HuaweiPlaceSelectionListener(private val fragment: HuaweiMapFragment) : PlaceSelectionListener {
    override fun onPlaceSelected(place: Place) {
        // A missing address or location leaves the previous one as it was.
        place.formattedAddress?.let { fragment.address = it }
        place.location?.let { fragment.moveCameraTo(com.huawei.hms.maps.model.LatLng(it.latitude, it.longitude)) }
    }

    override fun onError(status: Status) {}
}
