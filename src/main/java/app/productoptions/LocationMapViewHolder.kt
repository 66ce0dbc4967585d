/*
 * A map row that shows either a Huawei map or a Google map, chosen by DeviceUtils.isHuawei, and
 * keeps one marker at the camera's centre. init starts the matching MapView and asks for its map
 * asynchronously. onMapReady stores that map and installs a MapClickListener that gets this
 * holder. updateMarker reads the stored map, so before the map is ready it does nothing. bind
 * stores the option and, when it has two or more input values, posts a SwitchRunnable that runs
 * after the current frame.
 */
package app.productoptions

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.utils.DeviceUtils
import app.product.options.OptionValueTripleCallback
import app.util4.LayoutSize
import app.util4.createLayoutSize
import app.ui.binding.LocationMapBaseBinding
import app.ui.binding.SectionMapBinding
import app.callbacks2.SwitchRunnable
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption

class LocationMapViewHolder(val binding: LocationMapBaseBinding) : RecyclerView.ViewHolder(binding.root),
    OnMapReadyCallback, com.huawei.hms.maps.OnMapReadyCallback {

    /**
     * These stay null until the matching onMapReady runs, and only the map for the device's
     * platform is ever requested.
     */
    var googleMap: GoogleMap? = null
    var huaweiMap: HuaweiMap? = null

    private var googleMarker: Marker? = null
    /**
     * The new marker is held here while the old one is removed, so the marker is swapped instead
     * of added a second time.
     */
    private var googleTempMarker: Marker? = null

    private var huaweiMarker: com.huawei.hms.maps.model.Marker? = null
    private var huaweiTempMarker: com.huawei.hms.maps.model.Marker? = null

    @JvmField var adapter: OptionValueTripleCallback? = null

    @JvmField var option: ProductOption? = null


    init {
        // Assign google map view
        val googleMapView = binding.mapView
        // Assign Huawei map view
        val huaweiMapView = binding.huaweiMapView

        binding.root.layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)

        val context = binding.root.context
        // Only one map view is started and shown, and the other is hidden, so each holder has at
        // most one live map.
        if (DeviceUtils.isHuawei(context)) {
            if (!huaweiMapView.isActivated) {
                huaweiMapView.isVisible = true
                // A MapView needs onCreate before getMapAsync; null means no saved state is
                // restored.
                huaweiMapView.onCreate(null)
                huaweiMapView.onResume()
                huaweiMapView.getMapAsync(this) // this: OnMapReadyCallback
                googleMapView.isVisible = false
            }
        } else {
            if (!googleMapView.isActivated) {
                googleMapView.isVisible = true
                googleMapView.onCreate(null)
                googleMapView.onResume()
                googleMapView.getMapAsync(this) // this: OnMapReadyCallback
                huaweiMapView.isVisible = false
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings?.isZoomControlsEnabled = false
        map.setOnMapClickListener(MapClickListener(this))
    }

    override fun onMapReady(map: HuaweiMap?) {
        huaweiMap = map
        // The Huawei callback may pass null. The field is still updated, but no settings or
        // listener are applied.
        map ?: return
        map.uiSettings?.isZoomControlsEnabled = false
        map.setOnMapClickListener(MapClickListener(this))
    }

    fun updateMarker() {
        val isHuawei = DeviceUtils.isHuawei(binding.root.context)
        if (isHuawei) {
            huaweiMap?.apply {
                // With no camera position it returns early and the current marker stays.
                val latLng = cameraPosition?.target ?: return
                // The new marker goes at the camera's target with hue 0 (red). Only after that is
                // the old marker removed and the field pointed at the new one, so if addMarker
                // returns null the map ends up with no marker.
                huaweiTempMarker = huaweiMap?.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            latLng.latitude,
                            latLng.longitude
                        )
                    ).icon(BitmapDescriptorFactory.defaultMarker(0f))
                )
                huaweiMarker?.remove()
                huaweiMarker = huaweiTempMarker
            }
        } else {
            googleMap?.apply {
                // The Google branch follows the same steps as the Huawei one, but uses the default
                // marker icon.
                val latLng = cameraPosition?.target ?: return
                googleTempMarker = googleMap?.addMarker(
                    com.google.android.gms.maps.model.MarkerOptions().position(
                        com.google.android.gms.maps.model.LatLng(
                            latLng.latitude,
                            latLng.longitude
                        )
                    ).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker())
                )
                googleMarker?.remove()
                googleMarker = googleTempMarker
            }
        }
    }

    /**
     * Attaches the map option, whose id and name a map tap reports through adapter; the row shows
     * the option's name and its chosen place's address, and the map moves to that place.
     */
    fun bind(option: ProductOption, languageWords: LanguageWords) {
        // Kept on the holder, which is handed to the map click listener and to the runnable posted
        // below.
        this.option = option
        (binding as? SectionMapBinding)?.apply {
            titleView.setTitle(option.name)
            addressText.text = option.inputField
        }
        // With null input values, or only one value, nothing is posted. With two or more,
        // SwitchRunnable(21, this, option) runs on the UI thread after the current layout pass.
        if ((option.inputValues?.size ?: 0) >= 2) binding.root.post(SwitchRunnable(21, this, option))
    }
}
