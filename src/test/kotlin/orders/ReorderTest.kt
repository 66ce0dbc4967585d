package orders

import cart.CartSteps
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * An order is re-ordered from its details: the store's new cart with the order's lines becomes the app's cart,
 * whose count (the cart tab's badge) the tab host reloads before the cart tab is opened.
 */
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
        val kept = app.screen<RalbeZaFragment>().cartDataStore
        app.await("the kept cart's count") { runBlocking { kept.cartFlow().first() }?.count == 1 }
        app.click("Cart", 3)
        app.await("the re-ordered cart") { app.shown().any { it is CartFragment } && CartSteps.cart(app).cartModel?.itemList?.size == 1 }
        val line = CartSteps.cart(app).cartModel!!.itemList.single()
        assertEquals(listOf("Sukkari Dates Box", 2), listOf(line.name, line.quantity))
    }
}
