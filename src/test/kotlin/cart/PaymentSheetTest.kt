package cart

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun
import java.net.HttpURLConnection
import java.net.URL

/**
 * In a store that takes its payments online only: the signed-in customer's checkout opens the checkout sheet on
 * the cart's payment page; paid there, the sheet's web view reaches the thank-you page, the order is made and, the
 * sheet closed, the Cart tab shows the new cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PaymentSheetTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCheckoutSheetPaysTheCart() {
        app = AppRun(switches = mapOf("onlinePayment" to "true"))
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        CartSteps.checkOut(app)
        val keptCart = { runBlocking { CartSteps.cart(app).cartDataStore.loadCart()!!.cartId } }
        val cartId = keptCart()

        var page: String? = null
        app.await("the checkout sheet's page") {
            page = app.shown().filterIsInstance<PaymentSheetFragment>().singleOrNull()?.binding?.webView?.let { shadowOf(it).lastLoadedUrl }
            page != null
        }
        assertEquals(app.store.baseUrl() + "cart/$cartId/checkout", page)
        // the page's web view takes the sheet's height below the ads bar
        assertTrue(app.screen<PaymentSheetFragment>().binding!!.webView!!.measuredHeight > 0)
        // a redirect event from the page whose details carry no url leaves the sheet on its page
        (shadowOf(app.screen<PaymentSheetFragment>().binding!!.webView!!).getJavascriptInterface("Android") as app.ui.JsEventBridge)
            .customEventWithData("payment-redirect", "{\"details\":{}}")
        app.idle(1)
        assertEquals(page, shadowOf(app.screen<PaymentSheetFragment>().binding!!.webView!!).lastLoadedUrl)

        // The page's form, sent with the card chosen as its Pay button sends it, is answered with the thank-you page.
        val action = Regex("action=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
        val paid = (URL(action).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("method=credit_card".toByteArray()) }
        }
        assertEquals(303, paid.responseCode)
        // The web view starts loading it, as a device's does after the redirect.
        val sheet = app.screen<PaymentSheetFragment>()
        val web = sheet.binding!!.webView!!
        web.webViewClient.onPageStarted(web, paid.getHeaderField("Location"), null)
        app.await("the placed order found") { sheet.viewModel.refreshCartCounterFlow.value }

        sheet.dismiss()
        app.await("a new cart") { keptCart() != cartId }
        // which the Cart tab shows at once: empty, its paid lines gone
        app.await("the new cart shown", 20) { CartSteps.cart(app).binding!!.emptyStateView.isShown }
        CartSteps.openLatestOrder(app, "Under review")
    }
}
