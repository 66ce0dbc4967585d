package orders

import app.settings.handlers.SettingsSelectionHandler
import cart.CartSteps
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderTrackingWebViewFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/** J25: an order's details show its shipment (courier, number); a tap on the number opens its tracking page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class OrderTrackingTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theShipmentNumberOpensTheTrackingPage() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 1)
        app.click("Cart", 5)
        CartSteps.signIn(app)
        app.click("Complete order", 5)
        app.click("More", 5)
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("orders")
        await { app.shown().any { it is OrdersFragment } && app.screen<OrdersFragment>().binding!!.recyclerView.childCount > 0 }
        app.screen<OrdersFragment>().binding!!.recyclerView.getChildAt(0).performClick()
        await { app.shown().any { it is OrderDetailsFragment } && app.texts().contains("Swift Couriers") }

        val order = app.screen<OrderDetailsFragment>()
        val number = "SH${100000 + order.orderId}"
        assertTrue(app.texts().containsAll(listOf("Saudi Arabia , Riyadh", "12 Olaya Street", number)))
        app.click(number)
        await { app.shown().any { it is OrderTrackingWebViewFragment } && trackingUrl() != null }
        assertEquals(app.store.baseUrl() + "orders/${order.orderId}/tracking", trackingUrl())
    }

    private fun trackingUrl(): String? = shadowOf(app.screen<OrderTrackingWebViewFragment>().binding!!.webView).lastLoadedUrl

    private fun await(done: () -> Boolean) = app.await("the screen's change", done = done)
}
