/*
 * Lets the user pick an address by moving a map whose marker always sits at the camera centre. It
 * uses a Huawei map and location client on Huawei devices and Google ones on others, and checks
 * the device on every call. The map first centres on the branch passed in the arguments, or else
 * on the last known location when permission was granted. A child fragment result or a place
 * picked from autocomplete recentres it as well. Confirming either dispatches the given branch up
 * or opens a name sheet; a saved address that reaches onAction is sent back as the
 * "add_new_location" result, and the screen then navigates up.
 */
package com.elmerio.features.menuTheme.addNewAddress

import com.elmerio.bases.BaseFragment
import app.address.AddNewAddressCallback
import app.address.EmptyBranchEvent
import app.address.OnAddNewAddress
import app.address.OnUpdateMyAddress
import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.BasicPlaceAutocomplete
import com.huawei.hms.site.api.SearchService
import app.address.AddressLocationFactory
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonFormBinding
import app.binding.utils.DeviceUtils
import app.callbacks3.BaseEvent
import app.callbacks3.ScreenName
import app.callbacks3.SetUpActionBarEvent
import app.callbacks3.ShowLoaderEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.getWord
import managers.AppManager
import app.util4.DimensionUnit
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.getBrandColor
import app.util4.toPixels

@AndroidEntryPoint
class AddNewAddressFragment :
    Hilt_AddNewAddressFragment<ButtonFormBinding, AddNewAddressViewModel>(),
    OnMapReadyCallback,
    com.huawei.hms.maps.OnMapReadyCallback {

    @Inject lateinit var settingsManager: StoreSettingsReader
    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var appManager: AppManager
    /** The app language's schema; the place suggestions are asked for in its language. */
    @Inject lateinit var mapHelper: app.userstore.SchemaRepository
    /**
     * The branch under edit, read once from the "branch" argument; it is null when the argument or
     * the whole arguments bundle is absent, and the map then starts from the device location.
     */
    val branch: Branch? by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "branch", Branch::class.java) }
    }

    private var googleMap: com.google.android.gms.maps.GoogleMap? = null
    private var huaweiMap: com.huawei.hms.maps.HuaweiMap? = null
    var previousGoogleMarker: com.google.android.gms.maps.model.Marker? = null
    private var googleMarker: com.google.android.gms.maps.model.Marker? = null
    private var previousHuaweiMarker: com.huawei.hms.maps.model.Marker? = null
    private var huaweiMarker: com.huawei.hms.maps.model.Marker? = null
    private var hasLocationPermission: Boolean = false

    private var addressNameSheet: AddAddressNameSheetFragment? = null

    /**
     * Built on first use, so requireActivity is only called once the fragment is attached and a
     * location is actually asked for.
     */
    private val googleLocationClient: com.google.android.gms.location.FusedLocationProviderClient? by lazy(LazyThreadSafetyMode.NONE) {
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    private val huaweiLocationClient: com.huawei.hms.location.FusedLocationProviderClient? by lazy(LazyThreadSafetyMode.NONE) {
        com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /** Huawei's site search, made on first use (AddressLocationFactory's last case). */
    @Suppress("UNCHECKED_CAST")
    val placesInitializerLazy: Lazy<SearchService> = lazy(AddressLocationFactory(this, 3)) as Lazy<SearchService>

    private val placesInitializer: Boolean by lazy {
        Places.isInitialized()
    }

    override val viewModel: AddNewAddressViewModel by viewModels()

    /**
     * Registered as a field so the launcher exists before the fragment is created; a cancelled
     * pick or a result without data leaves the camera where it is.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            BasicPlaceAutocomplete.getPlaceFromIntent(data)?.location?.let { latLng ->
                moveCameraTo(latLng.latitude, latLng.longitude)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun moveToCurrentLocation() {
        if (DeviceUtils.isHuaweiDevice(requireContext())) {
            // The last location can be null, and the callback can arrive after the fragment is
            // detached, when moveCameraTo's requireContext would throw; either case is ignored.
            huaweiLocationClient?.lastLocation?.addOnSuccessListener { location ->
                if (context != null && location != null) {
                    moveCameraTo(location.latitude, location.longitude)
                }
            }
        } else {
            googleLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                if (context != null && location != null) {
                    moveCameraTo(location.latitude, location.longitude)
                }
            }
        }
    }


    /**
     * Publishes the address to whoever listens for "add_new_location", then closes this screen.
     */
    private fun finishWithBranch(branch: Branch?, isNewAddress: Boolean = false) {
        setFragmentResult(
            "add_new_location",
            bundleOf(
                "isNewAddress" to isNewAddress,
                "data" to branch
            )
        )
        // State loss is allowed because the server reply can arrive after the instance state has
        // been saved, when a plain dismiss would throw.
        addressNameSheet?.dismissAllowingStateLoss()
        NavHostFragment.findNavController(this@AddNewAddressFragment).navigateUp()
    }

    /**
     * Returns early while the map is not ready yet, since there is then no camera target to place
     * the marker on.
     */
    @SuppressLint("MissingPermission")
    private fun updateMarker() {
        if (DeviceUtils.isHuaweiDevice(requireContext())) {
            val camera = huaweiMap?.cameraPosition?.target ?: return
            if (context != null) {
                val markerOptions = com.huawei.hms.maps.model.MarkerOptions()
                markerOptions.position(com.huawei.hms.maps.model.LatLng(camera.latitude, camera.longitude))
                    .icon(com.huawei.hms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_green_pin_office))
                // Centres the icon on the point instead of resting its bottom edge on it.
                markerOptions.anchor(0.5f, 0.5f)
                huaweiMarker = huaweiMap?.addMarker(markerOptions)
                // The new marker is added before the old one is removed, so one marker stays
                // visible; the first call adds A with no previous marker, and the next adds B and
                // removes A, leaving only B.
                previousHuaweiMarker?.remove()
                previousHuaweiMarker = huaweiMarker
            }
        } else {
            val camera = googleMap?.cameraPosition?.target ?: return
            if (context != null) {
                val markerOptions = com.google.android.gms.maps.model.MarkerOptions()
                markerOptions.position(com.google.android.gms.maps.model.LatLng(camera.latitude, camera.longitude))
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker())
                markerOptions.anchor(0.5f, 0.5f)
                googleMarker = googleMap?.addMarker(markerOptions)
                previousGoogleMarker?.remove()
                previousGoogleMarker = googleMarker
            }
        }
    }

    /** A camera move on either map keeps the marker on the camera centre. */
    fun onMapCameraMove() = updateMarker()

    /**
     * Zoom level 14 is used for every recentring: branch coordinates, last location, autocomplete
     * and child results.
     */
    fun moveCameraTo(lat: Double, lng: Double) {
        if (DeviceUtils.isHuaweiDevice(requireContext())) {
            val latLng = com.huawei.hms.maps.model.LatLng(lat, lng)
            huaweiMap?.moveCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        } else {
            val latLng = com.google.android.gms.maps.model.LatLng(lat, lng)
            googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        }
        // Called directly because onMapReady recentres before it installs the camera-move
        // listener, so the first marker would otherwise be missing.
        updateMarker()
    }

    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {
        googleMap = map
        // Shows the blue location dot only when the caller passed "isHavePermissions" as true.
        googleMap?.isMyLocationEnabled = hasLocationPermission
        val lat = branch?.lat
        val lng = branch?.lng
        // A stored branch position wins over the device location; with neither, the map stays at
        // its default camera and the marker sits at that centre once the user moves it.
        if (lat != null && lng != null) {
            moveCameraTo(lat, lng)
        } else if (hasLocationPermission) {
            moveToCurrentLocation()
        }

        // Every camera move redraws the marker, so a drag keeps it on the centre that the confirm
        // button reads.
        googleMap?.setOnCameraMoveListener {
            updateMarker()
        }

    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when (action) {
            is ShowLoaderEvent ->  {
                // Passes the shared loader flag to the confirm button so it shows progress while
                // the address is being saved.
                binding?.button?.run {
                    setLoading(action.showLoader, true)
                }
            }

            is OnAddNewAddress -> finishWithBranch(action.address, true)
            is OnUpdateMyAddress -> finishWithBranch(action.address, false)

            is EmptyBranchEvent ->{
                // In this class Places is only initialised on non-Huawei devices with a non-empty
                // API key, so elsewhere an empty branch opens no autocomplete.
                if (Places.isInitialized()) {
                    resultLauncher.launch(
                        BasicPlaceAutocomplete.IntentBuilder().build(requireContext())
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A name sheet restored with this screen (rotation, process restore) names the place here again.
        addressNameSheet = (parentFragmentManager.findFragmentByTag("AddAddressNameSheet") as? AddAddressNameSheetFragment)
            ?.also { it.onSelectLocation = AddNewAddressCallback(this, 0) }
        // Defaults to false when the argument is missing, which disables both the location dot and
        // the jump to the last location.
        hasLocationPermission = arguments?.getBoolean("isHavePermissions") ?: false
        if (DeviceUtils.isHuaweiDevice(requireContext())) {
            // The Huawei maps SDK is initialised on the fragment's lifecycle scope, so that work
            // is cancelled if the fragment is destroyed first.
            lifecycleScope.launch { com.huawei.hms.maps.MapsInitializer.initialize(requireContext()) }
        } else {
            // Initialize Places SDK
            settingsManager.googleMapsService?.apiKey?.let { apiKey ->
                if (apiKey.isNotEmpty()) {
                    Places.initializeWithNewPlacesApiEnabled(requireContext(), apiKey)
                }
            }
        }


        // Listen for a location result from a child fragment
        parentFragment?.parentFragmentManager?.setFragmentResultListener("child_cation", this) { _, bundle ->
            val value = BundleCompat.getParcelable(bundle, "data", Branch::class.java)
            val isHuawei = DeviceUtils.isHuaweiDevice(requireContext())

            if (isHuawei) {
                huaweiMap?.run {
                    // Each missing coordinate falls back to the current camera target on its own;
                    // with lat 30.0 and no lng, the camera moves to latitude 30.0 and keeps its
                    // current longitude. Nothing happens before the map is ready.
                    moveCameraTo(value?.lat ?: cameraPosition.target.latitude, value?.lng ?: cameraPosition.target.longitude)
                }
            } else {
                googleMap?.run {
                    moveCameraTo(value?.lat ?: cameraPosition.target.latitude, value?.lng ?: cameraPosition.target.longitude)
                }
            }
        }
    }

    override fun onMapReady(map: com.huawei.hms.maps.HuaweiMap?) {
        huaweiMap = map
        // Mirrors the Google onMapReady: the same permission flag, the same start position, and a
        // marker that follows every camera move.
        huaweiMap?.isMyLocationEnabled = hasLocationPermission
        val lat = branch?.lat
        val lng = branch?.lng
        if (lat != null && lng != null) {
            moveCameraTo(lat, lng)
        } else if (hasLocationPermission) {
            moveToCurrentLocation()
        }

        huaweiMap?.setOnCameraMoveListener {
            updateMarker()
        }
    }

    override fun onStart() {
        super.onStart()

        // Sent each time the screen starts, so the action bar is set up again after returning from
        // the autocomplete screen.
        dispatchActionUp(SetUpActionBarEvent(ScreenName.ADD_NEW_ADDRESS), false)


    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            // MapView needs its host's lifecycle forwarded by hand; only the view for the current
            // device type was created in observeViewModel.
            if (DeviceUtils.isHuaweiDevice(requireContext())) huaweiMapView.onResume() else mapView.onResume()
        }
    }

    override fun onPause() {
        // The map view is paused and destroyed before super so the binding is still available at
        // that point.
        binding?.run {
            if (DeviceUtils.isHuaweiDevice(requireContext())) huaweiMapView.onPause() else mapView.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        binding?.run {
            if (DeviceUtils.isHuaweiDevice(requireContext())) huaweiMapView.onDestroy() else mapView.onDestroy()
        }
        super.onDestroy()
    }



    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return ButtonFormBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel() // the saved address (OnAddNewAddress, OnUpdateMyAddress) and the loader reach onAction
        binding?.run {
            val isHuawei = DeviceUtils.isHuaweiDevice(requireContext())

            if (isHuawei) {
                huaweiMapView.visibility = View.VISIBLE
                // The map view is created without a saved state, so the camera comes from
                // onMapReady rather than from a restored state; getMapAsync later calls back into
                // one of the two onMapReady overloads.
                huaweiMapView.onCreate(null)
                huaweiMapView.onResume()
                huaweiMapView.getMapAsync(this@AddNewAddressFragment)
            } else {
                mapView.visibility = View.VISIBLE
                mapView.onCreate(null)
                mapView.onResume()
                mapView.getMapAsync(this@AddNewAddressFragment)
            }

            // The confirm button gets the brand colour with 8dp rounded corners and its label from
            // the localized word list, using an empty text when the word is missing.
            button.background = UiHelpers.createCornerDrawable(cornerRadius = 8f.toPixels(DimensionUnit.DP), solidColor = getBrandColor())
            button.setText(languageWords.getWord("confirm_address").orEmpty())
            button.setOnClickListener {
                if (branch != null) {
                    // An existing branch is confirmed as-is, without asking for a name.
                    dispatchActionUp(OnAddNewAddress(branch!!), false)
                }else{
                    val isHuawei = DeviceUtils.isHuaweiDevice(requireContext())

                    if (isHuawei) {
                        huaweiMap?.run {
                            branch?.lng = cameraPosition.target.longitude
                            branch?.lat = cameraPosition.target.latitude
                        }
                    } else {
                        googleMap?.run {
                            branch?.lng = cameraPosition.target.longitude
                            branch?.lat = cameraPosition.target.latitude
                        }
                    }

                    parentFragmentManager.run {
                        // The tag check keeps repeated taps from stacking a second name sheet; the
                        // same tag lets onCreate find the sheet again after recreation.
                        if (findFragmentByTag("AddAddressNameSheet") == null) {
                           addressNameSheet = AddAddressNameSheetFragment(AddNewAddressCallback(this@AddNewAddressFragment, 0)).apply {
                                arguments = bundleOf("branch" to branch)
                            }
                           addressNameSheet?.show(this, "AddAddressNameSheet")
                        }
                    }
                }
            }
        }
    }
}
