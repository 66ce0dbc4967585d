package orders

import cart.CartSteps
import com.elmerio.features.store.map.MapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** Map: an order whose product has a delivery location shows the place on the product's row; a tap opens the map there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class OrderMapTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theDeliveryLocationOpensOnTheMap() {
        app = AppRun()
        app.awaitText("Cart")
        // the coffee beans with their delivery location chosen, as the options sheet sends it
        CartSteps.post(app, "cart/items", """{"id":109,"quantity":1,"options":[{"id":10901,"value":["24.77","46.74"]}]}""", null)
        CartSteps.checkOut(app)
        CartSteps.openLatestOrder(app, "Delivery location")

        app.click("24.77,46.74")
        app.await("the map") { app.shown().any { it is MapFragment } }
        val place = app.screen<MapFragment>().getLatLng()!!
        assertEquals(listOf(24.77, 46.74), listOf(place.latitude, place.longitude))
    }
}
