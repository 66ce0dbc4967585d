package product

import android.Manifest
import android.location.Address
import app.map.MapGeocodeListener
import app.productoptions.LocationMapViewHolder
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.google.android.gms.maps.internal.zzal
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun
import support.googleMap
import java.net.URL
import java.util.Locale

/**
 * A location option's map row, tapped, opens the map over the options sheet; the place confirmed there is
 * the option's value (its address on the row), and the cart's item holds its coordinates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LocationOptionTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aPlaceChosenOnTheMapReachesTheCart() {
        app = AppRun()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        app.click("Categories", 5)
        app.click("Coffee", 5)
        app.click("Cardamom Coffee Beans", 5)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        val row = app.lists(sheet).flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .filterIsInstance<LocationMapViewHolder>().single()
        app.confirmPlaceOnTheMap(row)
        app.await("the options again") { app.shown().none { it is MapFragment } }
        app.await("the place on the option's row") { "Riyadh, Saudi Arabia, " in app.texts(sheet) }
        app.click(app.texts(sheet).first { it.endsWith("Add to cart") }, root = sheet)
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText())
            .asJsonObject.getAsJsonObject("data")
        val item = cart.getAsJsonArray("itemList").single().asJsonObject
        assertEquals(109L, item.get("productId").asLong)
        val option = item.getAsJsonArray("selectedOptions").single().asJsonObject
        assertEquals(10901L, option.get("id").asLong)
        assertEquals(listOf("24.77", "46.74"), option.getAsJsonArray("value").map { it.asString })
    }

    @Test
    fun theAddressKeepsItsStreetLine() {
        app = AppRun()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        app.click("Categories", 5)
        app.click("Coffee", 5)
        app.click("Cardamom Coffee Beans", 5)
        app.click("Add to cart")
        val sheet = app.screen<ProductOptionSheetFragment>().dialog!!.window!!.decorView
        val row = app.lists(sheet).flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .filterIsInstance<LocationMapViewHolder>().single()
        // a geocoder's answer of one address line (its index 0, the last) names the street
        app.confirmPlaceOnTheMap(row, Address(Locale.US).apply { setAddressLine(0, "King Fahd Road"); locality = "Riyadh" })
        app.await("the place on the option's row") { "King Fahd Road,Riyadh, " in app.texts(sheet) }
    }
}

/**
 * Taps a location row's map, confirms the map's place and hands its address on: Google's map needs Play
 * services, so each map is handed one as the SDK would, once ready; Robolectric's geocoder knows no place,
 * so its answer is handed on as the system's would be.
 */
internal fun AppRun.confirmPlaceOnTheMap(
    row: LocationMapViewHolder,
    place: Address = Address(Locale.US).apply { locality = "Riyadh"; countryName = "Saudi Arabia" },
) {
    var tap: zzal? = null
    row.onMapReady(googleMap(LatLng(24.0, 46.0)) { tap = it })
    tap!!.zzb(LatLng(24.0, 46.0))
    await("the map") { shown().any { it is MapFragment } }
    val map = screen<MapFragment>()
    map.onMapReady(googleMap(LatLng(24.77, 46.74)) {})
    map.dialog!!.window!!.decorView.requestLayout()
    idle(1)
    assertTrue(views(map.dialog!!.window!!.decorView).filterIsInstance<com.google.android.gms.maps.MapView>().single().height > 300) // the map fills the sheet
    click("Confirm address", root = map.dialog!!.window!!.decorView)
    MapGeocodeListener(map, map.currentMarker!!.position).onGeocode(mutableListOf(place))
}
