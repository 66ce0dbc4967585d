package auth

import android.view.View
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import cart.CartSteps
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * From the cart: a signed-out customer's checkout opens the login sheet; signed in there with the
 * one-time code, the sheet goes, the guest cart (its lines kept) is the customer's and its checkout makes the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CheckoutLoginTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun checkingOutSignedOutAsksForTheLogin() {
        app = AppRun()
        app.awaitText("Cart")
        val added = CartSteps.addToCart(app, 101, 2)
        val guestCart = JsonParser.parseString(added).asJsonObject["data"].asJsonObject["id"].asLong
        app.click("Cart", 5)
        app.click("Complete order", 5)
        app.screen<HostLoginSheetFragment>()
        assertTrue(app.texts(app.sheet()).toString(), app.texts(app.sheet()).containsAll(listOf("Mobile", "Email")))
        app.click("Email", root = app.sheet())
        app.edits(app.sheet()).single().setText(CartSteps.EMAIL)
        app.sheet().findViewById<View>(R.id.submit_button)!!.performClick()
        app.await("the code screen") { app.shown().any { it is VerificationFragment } }
        app.edits(app.sheet()).single().setText(app.store.issuedCode(CartSteps.EMAIL))

        // back at the cart, the guest cart's lines kept and the cart handed to the customer
        val cart = { CartSteps.cart(app) }
        val kept = { runBlocking { cart().cartDataStore.loadCart() } }
        app.await("the signed-in cart") {
            app.shown().none { it is HostLoginSheetFragment } && kept()?.isAssign == true &&
                cart().cartModel?.id == guestCart && cart().cartModel?.itemList?.size == 1
        }
        assertEquals(guestCart, kept()!!.cartId)

        app.click("Complete order", 5)
        app.await("the order") { kept()?.cartId != guestCart }
    }
}
