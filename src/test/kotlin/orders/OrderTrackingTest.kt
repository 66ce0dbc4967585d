/*
 * Checks a shipped order's details end to end. One box is added, checked out and its latest order
 * opened, waiting until "Swift Couriers" shows. The address lines and a shipment number built from
 * the order id must then appear. Tapping that number must load the tracking page on the store's
 * orders/<id>/tracking address.
 */
package orders

import cart.CartSteps
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderTrackingWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/** An order's details show its shipment (courier, number); a tap on the number opens its tracking page. */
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
        CartSteps.checkOut(app)
        CartSteps.openLatestOrder(app, "Swift Couriers")

        val order = app.screen<OrderDetailsFragment>()
        // The number is "SH" followed by 100000 plus the order id, so order 1001 gives "SH101001".
        val number = "SH${100000 + order.orderId}"
        assertTrue(app.texts().containsAll(listOf("Saudi Arabia , Riyadh", "12 Olaya Street", number)))
        app.click(number)
        // The page's fragment can show before its web view has loaded anything, so the wait also
        // needs a recorded URL.
        await { app.shown().any { it is OrderTrackingWebViewFragment } && trackingUrl() != null }
        assertEquals(app.store.baseUrl() + "orders/${order.orderId}/tracking", trackingUrl())
    }

    /**
     * Robolectric's web view shadow keeps the last URL passed to loadUrl, which stays null until a
     * load happens.
     */
    private fun trackingUrl(): String? = shadowOf(app.screen<OrderTrackingWebViewFragment>().binding!!.webView).lastLoadedUrl

    private fun await(done: () -> Boolean) = app.await("the screen's change", done = done)
}
