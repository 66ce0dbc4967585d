package orders

import cart.CartSteps
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/**
 * An order with a chosen option shows its details (the options list's row builds), which offer its invoice,
 * opened in the invoice page on the order's print address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class OrderInvoiceTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theInvoiceOpensFromTheOrderDetails() {
        app = AppRun()
        app.awaitText("Cart")
        // the 500 g box, its size chosen
        CartSteps.post(app, "cart/items", """{"id":101,"quantity":1,"options":[{"id":10101,"value":"10111"}]}""", null)
        CartSteps.checkOut(app)
        CartSteps.openLatestOrder(app, "Sukkari Dates Box")

        val order = app.screen<OrderDetailsFragment>()
        order.binding!!.btnBrowseInvoice.performClick()
        await { app.shown().any { it is OrderInvoiceWebViewFragment } && invoiceUrl() != null }
        val url = invoiceUrl()!!
        assertTrue(url, url.endsWith("print/${order.orderId}"))
    }

    private fun invoiceUrl(): String? = shadowOf(app.screen<OrderInvoiceWebViewFragment>().binding!!.webView).lastLoadedUrl

    private fun await(done: () -> Boolean) = app.await("the screen's change", done = done)
}
