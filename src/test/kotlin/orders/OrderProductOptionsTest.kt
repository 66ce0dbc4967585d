package orders

import cart.CartSteps
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * Options: the order's options list shows the line with its chosen values; a product row shows its first option, its
 * "show details" opens the sheet with all its chosen options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class OrderProductOptionsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theDetailsSheetListsEveryOption() {
        app = AppRun()
        app.awaitText("Cart")
        // the basket with its pickup time, delivery slot and colour chosen
        CartSteps.post(app, "cart/items", """{"id":106,"quantity":1,"options":[{"id":10601,"value":"10:30"},""" +
            """{"id":10603,"value":"2026-12-20 10:00"},{"id":10602,"value":"10621"}]}""", null)
        CartSteps.checkOut(app)
        CartSteps.openLatestOrder(app, "Palm Leaf Basket")
        // the order's options list: the line with its chosen values
        val options = app.screen<OrderDetailsFragment>().binding!!.rvOrderOptions
        app.await("the order options row", 20) { options.childCount == 1 }
        assertTrue(app.texts(options.getChildAt(0)).containsAll(listOf("Palm Leaf Basket", "10:30, 20 December 2026, Sand")))

        app.click("2+ Show Product details")
        app.screen<OrderProductOptionsSheetFragment>()
        assertTrue(app.texts(app.sheet()).containsAll(listOf("Pickup time", "10:30", "Delivery slot", "2026-12-20 10:00", "Colour", "Sand")))
    }
}
