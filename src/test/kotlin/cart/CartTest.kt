package cart

import android.graphics.Rect
import app.adapters.CartRowType
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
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

/**
 * The Cart tab shows the empty cart, then two products put in it with the served totals; the first item's
 * stepper changes its quantity and the totals, its remove icon takes it out; the cart tab's badge shows the count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CartTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCartShowsItsItemsAndTheyChange() {
        app = AppRun()
        app.awaitText("Cart")
        app.click("Cart", 5)
        assertTrue(app.screen<CartFragment>().binding!!.emptyStateView.isShown)
        assertTrue(app.texts().contains("Continue shopping"))

        CartSteps.addToCart(app, 101, 2)
        CartSteps.addToCart(app, 104, 1)
        app.click("Home")
        app.click("Cart", 5)
        assertEquals(listOf("Sukkari Dates Box", "Saudi Coffee Blend"), items())
        // The cart tab's badge shows the kept cart's count.
        val tabs = app.screen<RalbeZaFragment>().binding!!.bottomNavigation
        app.await("the cart badge") { tabs.getBadge(R.id.select_cart_tab_item)?.let { it.isVisible && it.number == 2 } == true }
        assertTrue(app.texts().contains("Sukkari Dates Box"))
        // its row, scrolled to, shows its name within the list below the product's image
        CartSteps.scrollTo(app, CartRowType.CartItems)
        assertTrue(app.showing("Sukkari Dates Box", app.screen<CartFragment>().binding!!.listView).getGlobalVisibleRect(Rect()))
        // 2 x 79 less the 15% offer, 45, and 25 shipping
        assertTrue(app.texts().any { it.contains("204.30") })

        CartSteps.increaseQuantity(app)
        assertTrue(app.texts().contains("3"))
        assertEquals(3, app.screen<CartFragment>().cartModel!!.itemList.first().quantity)
        assertTrue(app.texts().any { it.contains("271.45") })

        CartSteps.removeItem(app)
        assertEquals(listOf("Saudi Coffee Blend"), items())
        assertFalse(app.texts().contains("Sukkari Dates Box"))
        assertTrue(app.texts().any { it.contains("70") })
    }

    private fun items() = app.screen<CartFragment>().cartModel!!.itemList.map { it.name }
}
