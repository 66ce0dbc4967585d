package cart

import android.graphics.Rect
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** The cart's refresh lists the offers the cart can take; the banks' card offers show in the special-offer sheet, the store's own don't. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class SpecialOffersTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theRefreshShowsTheBankOffers() {
        app = AppRun()
        app.awaitText("Cart")
        CartSteps.addToCart(app, 101, 1)
        app.click("Cart", 5)

        // the pull, as the refresh layout hands it to the listener the screen set
        val layout = app.screen<CartFragment>().binding!!.refreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.await("the special offers") { app.shown().any { it is SpecialOfferSheetFragment } && app.texts(app.sheet()).contains("10% back with Gulf Bank cards") }

        val texts = app.texts(app.sheet())
        assertTrue(texts.contains("Pay with a Gulf Bank card and get 10% back, up to 50 SAR."))
        assertFalse(texts.contains("Dates week: 15% off"))
        // the offer's card spans the sheet: its title shows
        assertTrue(app.showing("10% back with Gulf Bank cards", app.sheet()).getGlobalVisibleRect(Rect()))
    }
}
