package cart

import com.elmerio.features.store.cart.CartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J18: the Cart tab shows the empty cart, then the item put in it; the item's stepper changes its quantity, its remove icon takes it out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CartTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCartShowsItsItemAndItsQuantityChanges() {
        app = AppRun()
        CartSteps.awaitText(app, "Cart")
        app.click("Cart", 5)
        val empty = app.screen<CartFragment>()
        assertTrue(empty.binding!!.emptyStateView.isShown)
        assertTrue(app.texts().contains("Continue shopping"))

        CartSteps.addToCart(app, 101, 2)
        app.click("Home")
        app.click("Cart", 5)
        assertTrue(app.texts().contains("Sukkari Dates Box"))
        assertTrue(app.texts().contains("2"))
        assertTrue(app.screen<CartFragment>().binding!!.listView.isShown)

        CartSteps.increaseQuantity(app)
        assertTrue(app.texts().contains("3"))
        assertEquals(3, app.screen<CartFragment>().cartModel!!.itemList.single().quantity)
        assertTrue(app.texts().any { it.contains("237") })

        CartSteps.removeItem(app)
        assertTrue(app.screen<CartFragment>().binding!!.emptyStateView.isShown)
        assertFalse(app.texts().contains("Sukkari Dates Box"))
    }
}
