package cart

import app.adapters.CartRowType
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.signInFromMore

/**
 * Loyalty prize: the customer's cart shows the points balance; its "Exchange points" opens the loyalty screen,
 * where a prize exchanged becomes the cart's (the row tells it and offers Cancel), and Cancel takes it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CartLoyaltyTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun thePrizeIsTakenAndCancelledFromTheCart() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        app.signInFromMore(CartSteps.EMAIL)
        // More keeps the signed-in customer's points when it shows again
        app.click("Cart", 5)
        app.click("More", 5)
        app.click("Cart", 5)
        CartSteps.scrollTo(app, CartRowType.LoyaltyPoints)
        val list = { CartSteps.cart(app).binding!!.listView }
        assertTrue(app.texts(list()).containsAll(listOf("Loyalty points", "450")))

        app.click("Exchange points", 5, list())
        app.screen<LoyaltyProgramFragment>()
        app.click("Rewards", 3)
        app.click("Exchange points", 5)
        app.click("Exchange points", 3)
        app.screen<ExchangePointsSheetFragment>().binding!!.exchangeTV.performClick()
        app.idle(5)
        // back to the cart: the exchange sheet, then the loyalty screen
        repeat(2) { app.activity.onBackPressedDispatcher.onBackPressed(); app.idle(3) }
        app.screen<CartFragment>()
        CartSteps.scrollTo(app, CartRowType.LoyaltyPoints)
        assertTrue(app.texts(list()).contains("You have redeemed 200 Point For Coupon discount"))

        app.click("Cancel", 5, list())
        assertTrue(CartSteps.cart(app).cartModel!!.loyaltyProgram!!.prize == null)
        assertFalse(app.texts(list()).contains("Cancel"))
    }
}
