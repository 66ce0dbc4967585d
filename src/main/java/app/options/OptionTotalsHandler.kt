/*
 * Handles two three-argument callbacks from the product-option sheet, chosen by type. Type 0
 * stores the latest total strings on the fragment and pushes the cart total to its view. Any other
 * type opens a map screen seeded from the sheet's first location option. The stored pendingInput
 * and selectedSourceId are read later when ProductOptionActions hands a buy-now selection to the
 * fragment's analyticsTracker.
 */
package app.options

import app.binding.utils.DeviceUtils
import app.bundles.BundleUtils
import app.config.ConfigHolder as MapArguments
import app.ui.binding.BaseCartOptionsBinding
import app.ui.productdetails.ProductOptionCallback
import com.elmerio.features.store.map.AddressInformation
import com.elmerio.features.store.map.HuaweiMapFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.MapLocation

class OptionTotalsHandler(
    private val fragment: ProductOptionSheetFragment,
    private val type: Int
) : Function3<Any?, Any?, Any?, Any?> {

    private fun handleTotalUpdate(total: String, cartTotal: String, previousPrice: String) {
        fragment.pendingInput = total
        (fragment.binding as? BaseCartOptionsBinding)?.cartTotalView?.setTotal(cartTotal)
        (fragment.binding as? BaseCartOptionsBinding)?.optionsView?.onTotalCostChange
        fragment.selectedSourceId = previousPrice
    }

    /**
     * Huawei devices get a HuaweiMapFragment with a four-key bundle, and others get a MapFragment
     * with ConfigHolder-built args. Its callback is a ProductOptionCallback for the fragment and
     * option id it, with mode 1 for Huawei and 2 otherwise.
     */
    private fun openMapsScreen(it: Long, title: String, fromTelegram: Boolean) {
        val mapData = (fragment.binding as? BaseCartOptionsBinding)?.optionsView
            ?.selectedOptionsList?.filter { it.isLocationOption }?.find { true }?.value
        // Coordinates are seeded only when fromTelegram is set and the option value is a non-empty
        // list. Elements 0 and 1 are parsed as doubles, so ["24.7", "46.6"] gives 24.7 and 46.6.
        // Otherwise both are null.
        val mapLocation = if (fromTelegram && mapData is ArrayList<*> && mapData.isNotEmpty()) {
            MapLocation((mapData[0] as String).toDouble(),
                (mapData[1] as String).toDouble(), "", true)
        } else MapLocation(null, null, "", true)
        val mapHms = if (DeviceUtils.isHuaweiDevice(fragment.requireContext())) {
            HuaweiMapFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "map_location" to mapLocation,
                    "is_read_only" to false,
                    "title" to title,
                    "is_full_screen" to false)
            }
        } else {
            MapFragment().apply {
                arguments = MapArguments.createArgs(mapLocation,title)
            }
        }
        if (mapHms is HuaweiMapFragment) {
            mapHms.addressCallback = ProductOptionCallback(fragment,it,mapHms,1) as (String, AddressInformation) -> Unit
        } else if (mapHms is MapFragment) {
            (mapHms).locationCallback = ProductOptionCallback(fragment,it,mapHms,2)
        }
        mapHms.show(fragment.parentFragmentManager, mapHms::class.java.simpleName)
    }

    /**
     * Arguments are cast by position, so a call with other types throws ClassCastException. The
     * result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (type) {
            0 -> {
                handleTotalUpdate(p1 as String,p2 as String,p3 as String)
            }
            else -> {
                openMapsScreen(p1 as Long,p2 as String,p3 as Boolean)
            }
        }

        return Unit
    }

}
