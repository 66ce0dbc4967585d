/*
 * Lets the user pick a place on an HMS map by moving the camera under a marker, and on confirm
 * passes the address text and camera coordinates to addressCallback. The map view is created
 * lazily: each permission result calls enableMyLocation, and only the first creates, resumes and
 * async-loads the map. onMapReady then centres the camera and, unless read-only, makes camera
 * moves redraw the marker. A fused-location request moves the camera on its first fix and then
 * stops. The arguments choose read-only, selection or normal mode, which decides the visible views
 * and attached listeners.
 */
package com.elmerio.features.store.map

import android.Manifest
import android.location.Address
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.MapLocation
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.HuaweiMapSheetBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util4.StoreSettingsReader
import app.util4.dpToPx

@AndroidEntryPoint
class HuaweiMapFragment : Hilt_HuaweiMapFragment<HuaweiMapSheetBinding, EmptyViewModel>(), OnMapReadyCallback {

    val mapLocation by lazy { arguments?.getParcelable<MapLocation>("map_location") }
    private val isReadOnly by lazy { arguments?.getBoolean("is_read_only", false) ?: false }
    private val isSelectionMode by lazy { arguments?.getBoolean("selection_mode", false) ?: false }
    /**
     * A missing or empty "title" argument falls back to the key "location_on_map", which
     * defaultTitle then looks up in languageWords.
     */
    private val titleTextValue by lazy { arguments?.getString("title").orEmpty().ifEmpty { "location_on_map" } }
    private val defaultTitle by lazy(mode = LazyThreadSafetyMode.NONE) { languageWords.getWord(titleTextValue) }

    private var huaweiMap: HuaweiMap? = null
    /**
     * Holds the last permission result, so onMapReady can apply it when the map arrives after the
     * result.
     */
    private var myLocationEnabled = false
    /**
     * Guards the one-time onCreate, onResume and getMapAsync on the map view.
     */
    private var mapViewCreated = false
    /**
     * Holds the marker drawn before centerMarker so updateCenterMarker can remove it once the new
     * one exists.
     */
    private var previousMarker: Marker? = null
    var centerMarker: Marker? = null

    @Inject
    lateinit var languageWords: LanguageWords
    private var mapHelper: StoreSettingsReader? = null

    /** The store settings; the permission result reads the Maps key for the place search from them. */
    @Inject
    lateinit var settingsManager: StoreSettingsReader
    /**
     * Last address built by updateAddress; the confirm button sends it even while still empty.
     */
    var address = ""

    private val viewModelDelegate = viewModels<EmptyViewModel>()
    override val viewModel: EmptyViewModel get() = viewModelDelegate.value

    /**
     * Receives the address and the camera target's latitude and longitude as strings; it is not
     * called when there is no camera target.
     */
    var addressCallback: ((address: String, information: AddressInformation) -> Unit)? = null

    /** The HMS location client the my-location button and the permission result use, made on first use. */
    val lazyState: Lazy<FusedLocationProviderClient> = lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }

    val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Only the fine-location grant counts: coarse alone gives enableMyLocation(false), which still
     * creates the map view but starts no updates.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        enableMyLocation(results[Manifest.permission.ACCESS_FINE_LOCATION] == true)
    }

    override fun onFirstViewCreated() {
        if (isSelectionMode) {
            setDialogHeightOrDefault(0)
            binding?.selectionOverlay?.isVisible = true
            binding?.titleView?.isVisible = false
            binding?.myLocationButton?.isVisible = false
        } else if (!isReadOnly) {
            applyDialogFlags()
            applyShowListener()
        }

        // On touch down, parents are told not to intercept, so a scrolling container does not take
        // map pans; touch up releases this.
        binding?.mapView?.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v?.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
            v?.onTouchEvent(event) ?: true
        })

        binding?.backButton?.setOnClickListener { this@HuaweiMapFragment.dismiss() }

        binding?.myLocationButton?.setOnClickListener { checkLocationPermission() }

        // If the lookup gives null, the raw key is shown instead.
        binding?.titleView?.text = defaultTitle ?: titleTextValue
        binding?.subtitleView?.text = defaultTitle ?: titleTextValue
        binding?.searchInput?.hint = languageWords.getWord("search_for_address")

        if (isReadOnly) binding?.confirmButton?.isVisible = false

        binding?.confirmButton?.apply {
            checkLocationPermission()
            text = languageWords.getWord("confirm_address")
            setOnClickListener {
                // The confirm button reads the camera target at click time, not a marker position,
                // and dismisses whether or not a target exists.
                val latLng = huaweiMap?.cameraPosition?.target
                if (latLng != null) {
                    addressCallback?.invoke(
                        address, AddressInformation(
                            address, latLng.latitude.toString(), latLng.longitude.toString()
                        )
                    )
                }
                dismiss()
            }
        }
    }

    /**
     * Removes itself before handling, so at most one result is used; in read-only mode the result
     * is ignored. Every location in a result moves the camera, so the last one wins.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // Updates stop after the first result.
            lazyState.value.removeLocationUpdates(this)
            if (!isReadOnly) {
                super.onLocationResult(locationResult)
                if (locationResult == null) return
                for (location in locationResult.locations) moveCameraTo(LatLng(location.latitude, location.longitude))
            }
        }
    }

    override fun onMapReady(map: HuaweiMap?) {
        huaweiMap = map

        huaweiMap?.uiSettings?.isZoomControlsEnabled = true
        // Read-only mode never shows the my-location layer, whatever the permission result was.
        huaweiMap?.isMyLocationEnabled = if (isReadOnly) false else myLocationEnabled

        // The camera target, where the marker is drawn, sits at the centre of the padded area.
        // With these values that is 25dp above the view's centre.
        val bottomPx = 60f.dpToPx
        huaweiMap?.setPadding(10f.dpToPx, 10f.dpToPx, 10f.dpToPx, bottomPx)

        val mapLatLng = getMapLocationLatLng()
        mapLatLng.toString()
        if (mapLatLng != null) {
            moveCameraTo(mapLatLng)
        } else {
            // Riyadh
            val riyadhPosition = LatLng(24.7136, 46.6753)
            moveCameraTo(riyadhPosition)
        }

        // Only editable modes follow camera moves with the marker and re-ask permission from the
        // map's own location button.
        if (!isReadOnly) {
            huaweiMap?.setOnCameraMoveListener {
                updateCenterMarker()
            }

            huaweiMap?.setOnMyLocationButtonClickListener {
                checkLocationPermission()
                // Returning false lets the map also run its default move to the user's location.
                false
            }
        }
    }

    fun getMapLocationLatLng(): LatLng? {
        val location = mapLocation ?: return null
        val lat = location.lat ?: return null
        val lng = location.lng ?: return null
        return LatLng(lat.toDouble(), lng.toDouble())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids creating the location client just to unregister during destroy.
        if (lazyState.isInitialized()) lazyState.value.removeLocationUpdates(locationCallback)
        // MapView is driven by hand, so each fragment lifecycle call is forwarded to it.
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

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = HuaweiMapSheetBinding.inflate(inflater, container, false)

    fun enableMyLocation(enabled: Boolean) {
        if (enabled) {
            huaweiMap?.isMyLocationEnabled = true
            huaweiMap?.uiSettings?.isMyLocationButtonEnabled = true
            // Updates start only once the map exists. Before that, the first call only creates the
            // map view, and onMapReady applies myLocationEnabled.
            if (huaweiMap != null) lazyState.value.requestLocationUpdates(LocationRequest(), locationCallback, Looper.getMainLooper())
        }

        // The map view is shown whatever the permission result, so a denial still gives a usable
        // map.
        binding?.mapView?.isVisible = true

        myLocationEnabled = enabled
        binding?.mapView?.takeIf { !mapViewCreated }?.apply {
            mapViewCreated = true
            onCreate(null)
            onResume()
            // Only the first permission result creates the map view; later results from the
            // location buttons leave the map and its camera as they are.
            getMapAsync(this@HuaweiMapFragment)
        }
    }

    private fun checkLocationPermission() {
        permissionLauncher.launch(locationPermissions)
    }

    /**
     * Always zooms to level 17. It redraws the marker directly, which read-only mode needs because
     * it has no camera listener.
     */
    fun moveCameraTo(latLng: LatLng) {
        val newLatLng = LatLng(latLng.latitude, latLng.longitude)
        huaweiMap.toString()
        huaweiMap?.moveCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(newLatLng, 17f))
        updateCenterMarker()
    }

    /**
     * An empty list leaves address and the search text unchanged. Only the first Address is used.
     */
    fun updateAddress(addresses: List<Address>, latLng: LatLng) {
        if (addresses.isNotEmpty()) {
            val sb = StringBuilder()
            val address: Address = addresses[0]
            // Parts are appended with their trailing separators kept. For example, lines "A" and
            // "B" and locality "X" give "A,B,X, ".
            for (i in 0..address.maxAddressLineIndex) {
                if (!address.getAddressLine(i).isNullOrEmpty()) sb.append(address.getAddressLine(i)).append(",")
            }
            if (!address.premises.isNullOrEmpty()) sb.append(address.premises).append(", ")
            if (!address.subAdminArea.isNullOrEmpty()) sb.append(address.subAdminArea).append(",")
            if (!address.locality.isNullOrEmpty()) sb.append(address.locality).append(", ")
            if (!address.adminArea.isNullOrEmpty()) sb.append(address.adminArea).append(", ")
            if (!address.countryName.isNullOrEmpty()) sb.append(address.countryName).append(", ")
            if (!address.postalCode.isNullOrEmpty()) sb.append(address.postalCode)

            this@HuaweiMapFragment.address = sb.toString()
            // Sets the search text on the main thread, in case the caller ran on another one.
            lifecycleScope.launch(Dispatchers.Main) {
                binding?.searchInput?.text = this@HuaweiMapFragment.address
            }
        }
    }

    /**
     * Adds the new marker before removing the old one, so after each call only the marker at the
     * current target remains. Hue 0 selects the default icon's red tint.
     */
    fun updateCenterMarker() {
        val latLng = huaweiMap?.cameraPosition?.target
        latLng.toString()
        if (latLng != null) {
            // Add new center marker at the camera target, then drop the previous one
            centerMarker = huaweiMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(latLng.latitude, latLng.longitude))
                    .icon(BitmapDescriptorFactory.defaultMarker(0f))
            )

            previousMarker?.remove()

            previousMarker = centerMarker
        }
    }

}
