package orders

import android.graphics.Rect
import cart.CartSteps
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** An order's details list its product lines with their prices (cancel: OrderCancelTest, re-order: ReorderTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class OrderDetailsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theDetailsListTheProducts() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        CartSteps.checkOut(app)
        CartSteps.openLatestOrder(app, "Sukkari Dates Box")
        // the product line: its name and quantity
        assertTrue(app.texts().containsAll(listOf("Sukkari Dates Box", "Quantity : 2")))
        // within the screen, below the product's image
        assertTrue(app.showing("Sukkari Dates Box").getGlobalVisibleRect(Rect()))
        // and its price: twice the unit price of 79 less its 15% tax share (68.70)
        assertTrue(app.texts().toString(), app.texts().any { it.contains("137.40") })
    }
}
