package menu

import android.Manifest
import app.ui.binding.BranchItemBinding
import app.ui.binding.ButtonFormBinding
import app.ui.binding.CheckoutBaseBinding
import cart.CartSteps
import com.elmerio.features.menuTheme.addNewAddress.AddAddressNameSheetFragment
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.models.LoginModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/**
 * Addresses: on the restaurant's branches page a signed-in customer with no address yet adds a first one
 * from the delivery list's footer, then another from that address's row (the device turning while it is named): each
 * time the map opens, the place under its centre is named and listed among the delivery addresses; choosing one ships the cart there
 * (shipping type address, its place and id) and returns to the menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MenuAddressTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aPlaceAddedOnTheMapIsTheCartsShippingAddress() {
        app = AppRun(switches = mapOf("theme" to "menu"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        app.await("the menu") { app.shown().any { it is MenuFragment } }
        signIn()
        app.openMenuBranches()
        val page = app.screen<BranchesFragment>().binding!!
        app.click(page.firstDeliveryType) // delivery: the customer's addresses, none yet
        app.awaitText("Add new address") // the list's footer, once the customer is known as signed in
        app.click("Add new address")
        addPlace(LatLng(24.71, 46.67), "Office")
        app.awaitText("Office")
        app.click(BranchItemBinding.bind(page.optionsList.findViewHolderForAdapterPosition(0)!!.itemView).btnOptions)
        addPlace(LatLng(24.77, 46.74), "Home", turned = true)
        app.click(app.screen<BranchesFragment>().binding!!.firstDeliveryType) // the page made again shows the branches: back to the delivery addresses
        app.awaitText("Home")
        val branches = app.screen<BranchesFragment>()
        val carts = branches.getViewModel().branchesRepository.dataStore
        val rows = branches.binding!!.optionsList
        app.click((0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> "Home" in app.texts(row) })
        app.await("the menu again") { app.shown().none { it is BranchesFragment } && app.shown().any { it is MenuFragment } }
        val cart = runBlocking { carts.getData().first() }
        val shipping = JsonParser.parseString(URL(app.store.baseUrl() + "cart/$cart").readText()).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("shipping")
        assertEquals(listOf("address", 24.77, 46.74), listOf(shipping.get("type").asString, shipping.get("lat").asDouble, shipping.get("lng").asDouble))
    }

    /**
     * On the map that opened: the place under its centre at [centre] is confirmed, named [name] and saved;
     * when [turned], the device turns while the name sheet shows (the activity is made again, the map and sheet restored).
     */
    private fun addPlace(centre: LatLng, name: String, turned: Boolean = false) {
        app.await("the map") { app.shown().any { it is AddNewAddressFragment } }
        val map = app.screen<AddNewAddressFragment>()
        map.onMapReady(googleMap(centre))
        map.onMapCameraMove() // the map settles: the marker goes to its centre
        app.activity.window.decorView.requestLayout()
        app.idle(1)
        assertTrue((map.binding as ButtonFormBinding).mapView.height > app.activity.window.decorView.height / 2) // the map fills the screen
        app.click("Confirm address")
        app.await("the name sheet") { app.shown().any { it is AddAddressNameSheetFragment } }
        if (turned) {
            val before = app.activity.also { it.recreate() }
            app.await("the name sheet again") { app.activity !== before && app.shown().any { it is AddAddressNameSheetFragment } && app.shown().any { it is AddNewAddressFragment } }
            app.screen<AddNewAddressFragment>().run { onMapReady(googleMap(centre)); onMapCameraMove() }
        }
        val sheet = CheckoutBaseBinding.bind(app.screen<AddAddressNameSheetFragment>().requireView())
        sheet.nameInput.setText(name)
        app.click(sheet.saveBtn)
        app.await("the branches page again") { app.shown().any { it is BranchesFragment } && app.shown().none { it is AddNewAddressFragment } }
    }

    /** Signs the customer in at the stand-in and keeps the login in the app's store, as the code screen does. */
    private fun signIn(): String {
        val email = CartSteps.EMAIL
        CartSteps.post(app, "auth/email/login", """{"email":"$email"}""", null)
        val answer = CartSteps.post(app, "auth/email/verify", """{"email":"$email","code":"${app.store.issuedCode(email)}"}""", null)
        val login = Gson().fromJson(JsonParser.parseString(answer).asJsonObject.get("data"), LoginModel::class.java)
        val users = app.screen<HostMenuFragment>().userDataStore
        val saving = Thread { runBlocking { users.saveLoginModel(login) } }.apply { start() }
        while (saving.isAlive) app.idle(1)
        return login.token!!
    }
}
