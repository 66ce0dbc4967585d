package auth

import android.view.View
import cart.CartSteps
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * J20 from the cart: a signed-out customer's checkout opens the login sheet; signed in there with the
 * one-time code, the app starts again signed in.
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
        CartSteps.addToCart(app, 101, 2)
        app.click("Cart", 5)
        app.click("Complete order", 5)
        app.screen<HostLoginSheetFragment>()
        assertTrue(app.texts(app.sheet()).toString(), app.texts(app.sheet()).containsAll(listOf("Mobile", "Email")))
        app.click("Email", root = app.sheet())
        app.edits(app.sheet()).single().setText(CartSteps.EMAIL)
        app.sheet().findViewById<View>(R.id.submit_button)!!.performClick()
        app.idle(5)
        app.edits(app.sheet()).single().setText(app.store.issuedCode(CartSteps.EMAIL))
        app.idle(10)
        app.followRestart()

        app.click("More", 5)
        assertTrue(app.texts().toString(), "Sara Alotaibi" in app.texts())
    }
}
