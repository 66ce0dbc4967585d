package orders

import cart.CartSteps
import com.elmerio.features.store.cart.CartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J25: an order is re-ordered from its details: the store's new cart with the order's lines becomes the app's cart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ReorderTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theReorderedLinesAreTheCart() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        CartSteps.checkOut(app)
        CartSteps.openLatestOrder(app, "Sukkari Dates Box")

        app.click("Reorder", 3)
        app.click("Cart", 3)
        app.await("the re-ordered cart") { app.shown().any { it is CartFragment } && CartSteps.cart(app).cartModel?.itemList?.size == 1 }
        val line = CartSteps.cart(app).cartModel!!.itemList.single()
        assertEquals(listOf("Sukkari Dates Box", 2), listOf(line.name, line.quantity))
    }
}
