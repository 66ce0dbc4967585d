package errors

import android.view.View
import cart.CartSteps
import com.elmerio.R
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.store.cart.CartFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.AppRun
import app.userstore.UserPreferencesRepository
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL

/** The store's error answers (a 4xx, or a cart call's 303, with its body) reach what the screen shows or the app's own reaction. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ErrorAnswersTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    /** Starts the app with product 101 in the cart, opens the cart and signs in from it. */
    private fun signedInCart() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 1)
        app.click("Cart", 5)
        CartSteps.signIn(app)
    }

    /** Whether the app showed an error toast saying [message] (a shown toast stays listed after it closes itself), within [seconds]. */
    private fun toldOf(message: String, seconds: Int = 30): Boolean = try {
        app.await("a toast saying $message", seconds) { ShadowDialog.getShownDialogs().any { app.texts(it.window!!.decorView).contains(message) } }
        true
    } catch (timeout: AssertionError) { false }

    @Test
    fun aWrongCodeIsToldOnTheCodeScreen() {
        app = AppRun()
        app.awaitText("More")
        app.click("More", 5)
        app.click("Login", 5)
        app.click("Email", root = app.sheet())
        app.edits(app.sheet()).single().setText(CartSteps.EMAIL)
        app.sheet().findViewById<View>(R.id.submit_button)!!.performClick()
        app.idle(5)
        app.edits(app.sheet()).single().setText(if (app.store.issuedCode(CartSteps.EMAIL) == "0000") "1111" else "0000")
        app.idle(8)
        val error = app.screen<VerificationFragment>().binding!!.tvError
        assertTrue(error.isShown)
        assertEquals("The verification code is wrong", error.text.toString())
    }

    @Test
    fun anUnknownProductLinkIsToldNotFound() {
        app = AppRun("https://dar-al-tamr.example/sukkari-dates-box/p999999")
        assertTrue(toldOf("This product not found"))
    }

    @Test
    fun anEmptiedCartIsNotCheckedOut() {
        signedInCart()
        // the store's cart is emptied elsewhere (another device) while this screen still shows the item
        val cartId = app.screen<CartFragment>().cartModel!!.id
        (URL(app.store.baseUrl() + "cart/$cartId").openConnection() as HttpURLConnection).apply { requestMethod = "DELETE" }.responseCode
        app.click("Complete order", 0)
        assertTrue(toldOf("The cart is empty"))
    }

    /** The kept cart was ordered elsewhere (another device): the store points the app's next add at the open cart, which takes the item. */
    @Test
    fun anAddToACartOrderedElsewhereGoesToTheOpenCart() {
        signedInCart()
        val cartId = app.screen<CartFragment>().cartModel!!.id
        CartSteps.post(app, "cart/$cartId/checkout", "{}", tokenOf(CartSteps.cart(app).viewModel.userDataStore)!!)
        app.click("Home", 5)
        app.click("Sukkari Dates Box", 5)
        app.click("Add to cart")
        app.click("1 kg", root = app.sheet())
        app.click(app.texts(app.sheet()).first { it.endsWith("Add to cart") }, 5, app.sheet())
        app.click("Cart", 5)
        assertTrue(app.screen<CartFragment>().cartModel!!.let { it.id != cartId && it.itemList.size == 1 })
        assertTrue(app.texts().any { it.contains("114 ") })
    }

    /** A 401 reaches the activity with its code: the session the store ended is signed out, no message shown. */
    @Test
    fun aSessionEndedByTheStoreIsSignedOutAtCheckout() {
        signedInCart()
        val users = CartSteps.cart(app).viewModel.userDataStore
        // the store ends this session (signed out elsewhere); its renewal is refused too
        CartSteps.post(app, "auth/logout", "{}", tokenOf(users)!!)
        app.click("Complete order", 0)
        app.await("the sign-out") { tokenOf(users) == null }
        assertFalse(toldOf("Unauthenticated", 1))
    }

    /** A stale session token gets a 401: the session is renewed with the refresh token and the checkout goes through. */
    @Test
    fun aStaleSessionIsRenewedAndTheCheckoutGoesThrough() {
        signedInCart()
        val users = CartSteps.cart(app).viewModel.userDataStore
        val session = tokenOf(users)!!
        val cartId = app.screen<CartFragment>().cartModel!!.id
        // the session token goes stale; the refresh token stays
        val staling = Thread { runBlocking { users.saveTokens("stale", null) } }.apply { start() }
        while (staling.isAlive) app.idle(1)
        app.click("Complete order", 5)
        app.await("the renewed session") { tokenOf(users) == session }
        assertTrue(runBlocking { CartSteps.cart(app).viewModel.cartRepository.cartDataStore.loadCart()!!.cartId } != cartId)
    }

    /** The stored session token, read off the main thread while the main looper keeps running. */
    private fun tokenOf(users: UserPreferencesRepository): String? {
        var token: String? = null
        val reading = Thread { token = runBlocking { users.getToken(false) } }.apply { start() }
        while (reading.isAlive) app.idle(1)
        return token
    }
}
