package cart

import app.cart.holder.CartItemViewHolder
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** A cart item sold out meanwhile offers "notify me"; its tap opens the notify-me sheet for the product. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CartNotifyMeTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aSoldOutItemOffersNotifyMe() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 105, 1)
        // other buyers' orders take all seven coffee pots
        CartSteps.post(app, "products/quick-order", """{"full_name":"Ali","full_phone":"500000001","product_ids":[105,105,105,105,105]}""", null)
        CartSteps.post(app, "products/quick-order", """{"full_name":"Ali","full_phone":"500000002","product_ids":[105,105]}""", null)
        app.click("Cart", 5)

        val list = CartSteps.cart(app).binding!!.listView
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<CartItemViewHolder>().single()
        app.click(row.binding.btnNotify, 3)
        assertTrue(app.texts(app.sheet()).containsAll(listOf("Mobile *", "Email *")))
    }
}
