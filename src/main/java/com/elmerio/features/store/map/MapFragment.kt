/*
 * Shows a Google map inside a sheet so the user can pick or view a location. setupViews reads the
 * fragment arguments and sets up the views. When a confirm button exists, it also asks for
 * location permissions. The permission result calls updateLocationUi, which starts the MapView by
 * hand and requests the map, arriving in onMapReady. onMapReady moves the camera to the passed
 * location or a fallback and, unless read-only, keeps one marker at the camera center.
 * onAddressResolved turns a geocoding result into one text line and passes it with the coordinates
 * to locationCallback.
 */
package com.elmerio.features.store.map

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.map.MapClickListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.MapLocation
import app.ui.binding.MapSheetBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util4.StoreSettingsReader
import app.util4.dpToPx

class MapFragment : Hilt_MapFragment<MapSheetBinding, EmptyViewModel>(), OnMapReadyCallback {

    /**
     * Null until onMapReady runs; every map call here uses safe calls, so earlier calls do
     * nothing.
     */
    var googleMap: GoogleMap? = null
    /**
     * Permission result saved by updateLocationUi for onMapReady, since the map may not exist yet
     * when permission is answered.
     */
    var myLocationEnabled = false
    /**
     * After each placeMarkerAtCenter call both fields point to the newest marker; lastMarker is
     * the one the next call removes.
     */
    var lastMarker: Marker? = null
    var currentMarker: Marker? = null
    /**
     * Receives [latitude, longitude] and the built address line from onAddressResolved, on the
     * main thread; its return value is ignored.
     */
    var locationCallback: ((DoubleArray, String?) -> Any?)? = null
    
    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var settingsManager: StoreSettingsReader

    /**
     * Last line built by onAddressResolved; stays empty until a non-empty geocoding result
     * arrives.
     */
    var address: String = ""
    
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Null when there are no arguments or no map_location entry; getLatLng also needs both
     * coordinates to be set.
     */
    val mapLocation by lazy { arguments?.get("map_location") as MapLocation? }
    val readOnlyFlag by lazy { arguments?.getBoolean("is_read_only") ?: false }
    val fixedLocationFlag by lazy { arguments?.getBoolean("is_fixed_location") ?: false }
    val confirmText by lazy { arguments?.getString("title") }

    /**
     * Built on first access with requireContext, so the first read must happen while the fragment
     * is attached; NONE means no locking on that first access.
     */
    val geocoder by lazy(LazyThreadSafetyMode.NONE) { Geocoder(requireContext()) }

    /** The Play services location client the permission result reads the last location from, made on first use. */
    val lazyState: Lazy<FusedLocationProviderClient?> = lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }

    val locationRunnable = Runnable {
        placeMarkerAtCenter()
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. A denial still calls updateLocationUi, so the map shows either way and
     * only the my-location layer differs.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.all { it.value }) {
            updateLocationUi(true)
        } else {
            updateLocationUi(false)
        }
    }

    override val viewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MapSheetBinding {
        return MapSheetBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews() {
        // A fixed location hides the title and center pin and shows a progress view; read-only
        // mode skips the dialog setup in the second branch.
        if (fixedLocationFlag) {
            setDialogHeightOrDefault(0)
            binding?.locationProgress?.visibility = View.VISIBLE
            binding?.titleView?.visibility = View.GONE
            binding?.centerPinView?.visibility = View.GONE
        } else if (!isReadOnly()) {
            applyDialogFlags()
            applyShowListener()
        }

        binding?.myLocationButton?.setOnClickListener(MapClickListener(this, 0))
        binding?.centerPinView?.setOnClickListener(MapClickListener(this, 1))
        binding?.titleView?.text = confirmText as String
        binding?.subtitleView?.text = confirmText as String
        
        if (isReadOnly()) binding?.confirmButton?.visibility = View.GONE

        val mapsKey = settingsManager.googleMapsService?.apiKey
        if (!mapsKey.isNullOrEmpty()) {
            Places.initializeWithNewPlacesApiEnabled(requireContext(), mapsKey)
        }
        
        binding?.confirmButton?.let { button ->
            permissionLauncher.launch(locationPermissions)
            button.setText(languageWords.getWord("confirm_address") as String)
            button.setOnClickListener(MapClickListener(this, 2))
        }
    }

    /**
     * Example: one address line "12 Main St", locality "Town", country "Land" and postal code
     * "123" give "12 Main St,Town, Land, 123". Without a postal code the text ends in ", ".
     */
    fun onAddressResolved(addresses: List<Address>, latLng: LatLng) {
        if (addresses.isNotEmpty()) {
            val addressObj = addresses[0]
            val sb = StringBuilder()
            
            // maxAddressLineIndex is -1 when there are no lines, which makes this range empty.
            for (i in 0..addressObj.maxAddressLineIndex) {
                addressObj.getAddressLine(i)?.let {
                    if (it.isNotEmpty()) sb.append(addressObj.getAddressLine(i)).append(",")
                }
            }
            
            addressObj.premises?.let {
                if (it.isNotEmpty()) sb.append(addressObj.premises).append(", ")
            }
            addressObj.subAdminArea?.let {
                if (it.isNotEmpty()) sb.append(addressObj.subAdminArea).append(",")
            }
            addressObj.locality?.let {
                if (it.isNotEmpty()) sb.append(addressObj.locality).append(", ")
            }
            addressObj.adminArea?.let {
                if (it.isNotEmpty()) sb.append(addressObj.adminArea).append(", ")
            }
            addressObj.countryName?.let {
                if (it.isNotEmpty()) sb.append(addressObj.countryName).append(", ")
            }
            addressObj.postalCode?.let {
                if (it.isNotEmpty()) sb.append(addressObj.postalCode)
            }
            
            address = sb.toString()
            
            // With an empty list this is never reached, so the callback is not called and address
            // keeps its old value.
            lifecycleScope.launch(Dispatchers.Main) {
                locationCallback?.invoke(doubleArrayOf(latLng.latitude, latLng.longitude), address)
            }
        }
    }

    fun isReadOnly(): Boolean = readOnlyFlag

    fun getLatLng(): LatLng? {
        val loc = mapLocation
        if (loc == null || loc.lat == null || loc.lng == null) return null
        return LatLng(loc.lat!!, loc.lng!!)
    }

    /**
     * granted takes effect here only if the map already exists; otherwise it reaches the map
     * through myLocationEnabled in onMapReady.
     */
    fun updateLocationUi(granted: Boolean) {
        if (granted) {
            googleMap?.isMyLocationEnabled = true
        }

        // The map is only initialised once; an activated map view is left as is
        if (binding?.mapView?.isActivated != true) {
            binding?.mapView?.visibility = View.VISIBLE
            binding?.locationCardView?.visibility = View.GONE
            myLocationEnabled = granted
            
            // The MapView's lifecycle is driven by hand here. onCreate must run before it can show
            // a map, and getMapAsync later delivers the map to onMapReady.
            binding?.mapView?.onCreate(null)
            binding?.mapView?.onResume()
            binding?.mapView?.getMapAsync(this)
        }
    }

    /**
     * Adds the new marker before removing the previous one, so at most one marker placed here
     * stays on the map. Does nothing while the map or its camera target is missing.
     */
    fun placeMarkerAtCenter() {
        googleMap?.cameraPosition?.target?.let { center ->
            val markerOptions = MarkerOptions()
                .position(LatLng(center.latitude, center.longitude))
                .icon(BitmapDescriptorFactory.defaultMarker())
            
            currentMarker = googleMap?.addMarker(markerOptions)
            lastMarker?.remove()
            lastMarker = currentMarker
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings?.isZoomControlsEnabled = true

        // Read-only mode never shows the my-location layer, even with permission.
        googleMap?.isMyLocationEnabled = if (isReadOnly()) false else myLocationEnabled

        // Padding moves the camera target to the center of the padded area. With 80dp top and 60dp
        // bottom, it sits (80-60)/2 = 10dp above the view center, where markers are placed.
        googleMap?.setPadding(
            dpToPx(10f),
            dpToPx(80f),
            dpToPx(10f),
            dpToPx(60f)
        )

        // Without a passed location the camera starts at a fixed default position
        getLatLng()?.let { latLng ->
            moveCamera(this, latLng)
        } ?: moveCamera(this, LatLng(24.1033273, 46.0391843))

        // Only editable maps follow the camera: each time it stops, the marker moves to the new
        // center.
        if (!isReadOnly()) {
            googleMap?.setOnCameraIdleListener {
                placeMarkerAtCenter()
            }
        }
    }

    /**
     * These overrides forward each fragment event to the MapView, which the Maps SDK requires for
     * a MapView used directly in a layout.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    companion object {
        @JvmStatic
        fun moveCamera(fragment: MapFragment, latLng: LatLng) {
            fragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            fragment.placeMarkerAtCenter()
        }
    }
}
