package cart

import app.adapters.CartRowType
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.views.CustomToast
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
 * A wrong coupon is refused (the error toast with the store's message, the totals as they were); a right one
 * applies (its discount in the totals, Cancel offered), and Cancel takes it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CouponTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aCouponAppliesAndCancels() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 2)
        app.click("Cart", 5)
        val before = app.screen<CartFragment>().cartModel!!.cartTotal!!.amount!!

        CartSteps.scrollTo(app, CartRowType.Coupon)
        CartSteps.typeCoupon(app, "NOPE")
        app.click("Apply", 3)
        val toast = app.shown().filterIsInstance<CustomToast>().last()
        assertEquals("The coupon is not valid", toast.requireArguments().getString("message"))
        assertEquals(before, app.screen<CartFragment>().cartModel!!.cartTotal!!.amount!!, 0.01)
        toast.dismissAllowingStateLoss()
        app.idle(1)

        CartSteps.typeCoupon(app, "WELCOME10")
        app.click("Apply", 5)
        val cart = app.screen<CartFragment>()
        assertTrue(app.texts().contains("Cancel"))
        assertEquals("WELCOME10", cart.coupon.name)
        // 10% off the two boxes (158) after their 15% offer (23.70)
        assertEquals(before - 13.43, cart.cartModel!!.cartTotal!!.amount!!, 0.01)

        app.click("Cancel", 5)
        assertFalse(app.texts().contains("Cancel"))
        assertEquals(before, app.screen<CartFragment>().cartModel!!.cartTotal!!.amount!!, 0.01)
    }
}
