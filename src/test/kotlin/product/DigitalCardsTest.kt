package product

import android.widget.CheckBox
import app.product.adapters.ProductDetailsAdapter
import com.elmerio.R
import com.elmerio.features.store.productDetails.ProductDetailsDigitalCardsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * In a store whose product pages take the digital cards style, a gift card's page opens in its
 * sheet; a guest fills its quick order form (name, mobile; the terms must be accepted first) and the
 * store takes the digital cards request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class DigitalCardsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aGuestSendsDigitalCards() {
        app = AppRun("https://dar-al-tamr.example/e-card/p110", switches = mapOf("digitalCards" to "true"))
        app.await("the digital cards sheet") { app.shown().any { it is ProductDetailsDigitalCardsSheetFragment } }
        val page = app.screen<ProductDetailsFragment>()
        assertTrue(page.isDigitalCards)
        val sections = app.lists(page.requireView()).single { it.adapter is ProductDetailsAdapter }
        val card = app.views(sections).single { it.id == R.id.ivProduct }
        assertTrue(card.height in 1 until sections.rootView.height) // the card's image no longer takes more than the screen
        sections.scrollToPosition(2)
        app.idle(2)
        app.click("Order now", 3, sections)
        val sheet = app.sheet()
        assertTrue(app.shown().any { it is QuickOrderSheetFragment })
        val fields = app.edits(sheet) // name, e-mail, mobile
        fields[0].setText("Huda Guest")
        fields[2].setText("2015550123") // a number of the country the picker detects here
        app.click("Order now", 1, sheet) // the terms not yet accepted: refused, nothing sent
        app.await("the refusal") { "The terms must be accepted" in app.texts(app.sheet()) }
        assertTrue(app.shown().any { it is QuickOrderSheetFragment })
        assertEquals("User agreement Terms and conditions", app.views(sheet).filterIsInstance<CheckBox>().single().text.toString()) // the terms box says what it accepts
        app.views(sheet).filterIsInstance<CheckBox>().single().isChecked = true
        app.click("Order now", 1, sheet)
        app.await("the digital cards request to be taken") { app.shown().none { it is QuickOrderSheetFragment } }
    }
}
